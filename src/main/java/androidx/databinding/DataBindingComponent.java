package androidx.databinding;

/**
 * The app's binding component. The DataBinding compiler generates this interface with one getter for
 * each BindingAdapter class that has instance methods; this app's layouts use none, so it is empty.
 */
public interface DataBindingComponent {
}
