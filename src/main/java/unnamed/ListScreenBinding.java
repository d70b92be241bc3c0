package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    
    public final OneButton button;
    
    public final OneTextView textView;
    
    public final ImageView imageView;

    public final RecyclerView recyclerView;
    
    /**
     * The base always receives 0 as its second argument. The four final view fields are set once
     * here and never reassigned.
     */
    public ListScreenBinding(Object obj, View view, OneButton oneButton, OneTextView oneTextView, ImageView imageView, RecyclerView recyclerView) {
        super(obj, view, 0);

        this.button = oneButton;
        this.textView = oneTextView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

}
