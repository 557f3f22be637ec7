package app.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * data binding의 root view를 항목 view로 쓰는 공통 ViewHolder다.
 */
public abstract class BindingViewHolder extends RecyclerView.ViewHolder {

    /**
     * Only the root view is kept. A subclass that needs the binding must store it itself.
     */
    public BindingViewHolder(ViewDataBinding dataBinding) {
        super(dataBinding.getRoot());
    }
}
