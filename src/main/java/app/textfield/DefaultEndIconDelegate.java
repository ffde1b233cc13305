/*
 * End icon delegate that overrides only setUp, where it passes null to endLayout.W().
 */
package app.textfield;

import com.google.android.material.textfield.a_2;

public class DefaultEndIconDelegate extends EndIconDelegate {
    public DefaultEndIconDelegate(a_2 endLayout) {
        super(endLayout);
    }

    @Override
    public void setUp() {
        this.endLayout.W(null);
    }
}
