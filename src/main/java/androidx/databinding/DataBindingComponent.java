package androidx.databinding;

/**
 * Normally generated: one getter per class with instance binding adapters. The app has none.
 */
public interface DataBindingComponent {
}
