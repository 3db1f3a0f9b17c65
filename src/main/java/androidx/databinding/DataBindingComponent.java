package androidx.databinding;

/** Written by the data binding compiler; every @BindingAdapter of the tree is static, so it is empty. */
public interface DataBindingComponent {
}
