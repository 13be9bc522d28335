/*
 * Bundles three click actions in one listener, chosen by kind. Owner and extra are untyped and are
 * cast for each kind, so a caller that passes the wrong pair gets a ClassCastException at click
 * time. Kind 0 reports a photo deletion to the adapter's listener, and kind 1 dismisses a dialog
 * and then runs a cancel callback. Every other kind opens TimeAxisActivity with the given bundle
 * as extras.
 */
package app.hair.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.valmeto.metahair.newhome.ui.TimeAxisActivity;
import com.valmeto.metahair.widght.SaveCollectShareLayout;

import app.function.ZeroArgFunction;

public final class DialogClickListener implements View.OnClickListener {
	// Selects which of the bundled click actions runs.
	public final int kind;
	public final Object owner;
	public final Object extra;
	public DialogClickListener(int kind, Object owner, Object extra) {
		this.kind = kind;
		this.owner = owner;
		this.extra = extra;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
		case 0:
			AddPhotoAdapter photoAdapter = (AddPhotoAdapter)owner;
			String photoItem = (String)extra;
			AddPhotoAdapter.AddPhotoListener photoListener = photoAdapter.listener;
			// The adapter's listener may be unset, and then the click does nothing.
			if (photoListener != null) {
				photoListener.onDeleteClick(photoItem);
			}
			
			break;
		case 1:
			AlertDialog alertDialog = (AlertDialog)owner;
			ZeroArgFunction onCancel = (ZeroArgFunction)extra;
			// The dialog is closed before the cancel callback runs.
			alertDialog.dismiss();
			onCancel.invoke();
			break;
		// Every kind other than 0 or 1 lands here, not only 2.
		default:
			SaveCollectShareLayout layout = (SaveCollectShareLayout)owner;
			Bundle bundle = (Bundle)extra;
			Intent intent = new Intent(layout.getMActivity(), TimeAxisActivity.class);
			intent.putExtras(bundle);
			layout.getMActivity().startActivity(intent);
		}
					
	}
}
