package androidx.databinding;

/**
 * The binding component type the data-binding runtime refers to (the build makes it, empty when no
 * layout uses instance binding adapters, as here).
 */
public interface DataBindingComponent {
}
