package androidx.databinding;

/**
 * The data-binding compiler writes this interface into each app that uses data binding, with one
 * getter per binding adapter that takes a component. This app's layouts bind no variables and use
 * no such adapters, so it declares none.
 */
public interface DataBindingComponent {
}
