// Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime, which no
// registry serves: the marker type that bindings are built with. This app's layouts use no
// instance binding adapters, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
