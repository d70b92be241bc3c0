/*
 * Holds typed references to the views of one screen layout so callers reach them without lookups;
 * the base binding receives the root view, the value 2 and the binding component object.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentBinding extends BaseDataBinding {
    public final ImageButton clearButton;
    public final DataBindingBase22 primaryList;
    public final DataBindingBase22 secondaryList;
    public final RecyclerView recyclerView;
    public final Group group;
    public final ConstraintLayout container;
    public final EditText inputText;
    public final ProgressBar progressBar;
    public final ImageButton backButton;

    /**
     * Argument order differs from field order: the first ImageButton becomes clearButton and the
     * last becomes backButton, and the ProgressBar comes before the EditText; swapping them at a
     * call site still compiles but binds the wrong views.
     */
    public ContentBinding(Object obj, View view, ImageButton imageButton, Group group, DataBindingBase22 dataBindingBase, DataBindingBase22 dataBindingBase2, RecyclerView recyclerView, ConstraintLayout constraintLayout, ProgressBar progressBar, EditText editText, ImageButton imageButton2) {
        super(view, 2, obj);
        this.clearButton = imageButton;
        this.group = group;
        this.primaryList = dataBindingBase;
        this.secondaryList = dataBindingBase2;
        this.recyclerView = recyclerView;
        this.container = constraintLayout;
        this.progressBar = progressBar;
        this.inputText = editText;
        this.backButton = imageButton2;
    }
}
