// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime); empty.
package androidx.databinding;

public interface DataBindingComponent {
}
