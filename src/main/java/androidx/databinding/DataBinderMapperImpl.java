package androidx.databinding;

import android.view.View;

/**
 * The app-level mapper that DataBindingUtil creates on first use; the data-binding compiler writes it
 * into each app that uses data binding. It merges the mappers of the modules: here com.altetro.android,
 * whose own tables are empty. So the data-binding layouts of that module are resolved here, to their
 * BindingImpl classes, by the tag "layout/NAME_0" on the layout's root (as the compiler's layouts
 * carry it). The classes are looked up by name, so a layout whose BindingImpl is not in the build
 * resolves to null instead of keeping this mapper out.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String[][] LAYOUTS = {
            {"activity_bind_mobile", "ActivityBindMobileBindingImpl"},
            {"activity_password_change", "ActivityPasswordChangeBindingImpl"},
            {"activity_password_forget", "ActivityPasswordForgetBindingImpl"},
            {"activity_register", "ActivityRegisterBindingImpl"},
            {"xc_activity_bind_mobile", "XcActivityBindMobileBindingImpl"},
            {"xc_activity_password_change", "XcActivityPasswordChangeBindingImpl"},
            {"xc_activity_password_forget", "XcActivityPasswordForgetBindingImpl"},
            {"xc_activity_register", "XcActivityRegisterBindingImpl"},
    };

    DataBinderMapperImpl() {
        addMapper(new com.altetro.android.DataBinderMapperImpl());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        ViewDataBinding binding = super.getDataBinder(component, view, layoutId);
        if (binding != null) {
            return binding;
        }
        Object tag = view.getTag();
        for (String[] layout : LAYOUTS) {
            if (("layout/" + layout[0] + "_0").equals(tag)) {
                try {
                    return (ViewDataBinding) Class.forName("com.altetro.android.databinding." + layout[1])
                            .getConstructor(DataBindingComponent.class, View.class)
                            .newInstance(component, view);
                } catch (ReflectiveOperationException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
