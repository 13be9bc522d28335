/*
 * Opens the theme chooser for a tapped template. The clicked position is looked up in the captured
 * template adapter, and that template's id is sent to the new activity as an int extra named
 * BUNDLE_ID.
 */
package app.facebeauty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.valmeto.metahair.aigenerate.ui.ChooseThemeActivity;
import com.valmeto.metahair.newhome.bean.Template;
import com.valmeto.metahair.newhome.ui.HomeFragment;

public final class TemplateItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final HomeFragment.CategoryAdapter.TemplateAdapter adapter;

    public TemplateItemClickListener(HomeFragment.CategoryAdapter.TemplateAdapter templateAdapter) {
        this.adapter = templateAdapter;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter clickedAdapter, View view, int i) {
        HomeFragment.CategoryAdapter.TemplateAdapter this$0 = this.adapter;
        Intrinsics.checkNotNullParameter(this$0, "$this_apply");
        Intrinsics.checkNotNullParameter(view, "view");
        // The item comes from the captured adapter, not the clickedAdapter argument, and is cast
        // to Template.
        Template template = (Template) this$0.getItem(i);
        Context context = this$0.getContext();
        int id = template.getId();
        Intent putExtra = new Intent(context, ChooseThemeActivity.class).putExtra("BUNDLE_ID", id);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        // The adapter's own context starts the activity.
        context.startActivity(putExtra);
    }
}
