// Stands in for androidx.databinding.DataBindingComponent, which the data-binding compiler
// generates and no registry serves. This app's layouts use no binding adapters that need a
// component, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
