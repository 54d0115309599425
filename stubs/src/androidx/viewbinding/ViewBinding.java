// Stand-in for androidx.viewbinding.ViewBinding, which is not served here: the interface that the
// generated and hand-written view bindings implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
