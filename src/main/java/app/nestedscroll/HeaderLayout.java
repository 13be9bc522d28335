/*
 * Wraps any View as a refresh header component, passing it to WrapperComponent unchanged.
 */
package app.nestedscroll;

import android.annotation.SuppressLint;
import android.view.View;

import app.component.WrapperComponent;
import app.refresh.Header;

@SuppressLint("ViewConstructor")
public final class HeaderLayout extends WrapperComponent implements Header
{
    public HeaderLayout(View view) {
        super(view);
    }
}
