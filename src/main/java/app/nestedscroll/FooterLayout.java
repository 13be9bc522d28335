/*
 * Wraps any View as a refresh footer component, passing it to WrapperComponent unchanged.
 */
package app.nestedscroll;

import android.annotation.SuppressLint;
import android.view.View;

import app.component.WrapperComponent;
import app.refresh.Footer;

@SuppressLint("ViewConstructor")
public final class FooterLayout extends WrapperComponent implements Footer
{
    public FooterLayout(View view) {
        super(view);
    }
}
