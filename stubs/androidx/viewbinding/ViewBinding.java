// Stands in for androidx.viewbinding.ViewBinding from androidx.databinding:viewbinding, which the
// offline repository does not serve. Same package, name and single method as the real interface.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
