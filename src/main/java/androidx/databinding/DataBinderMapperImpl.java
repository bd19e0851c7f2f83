package androidx.databinding;

import android.view.View;

import com.altetro.android.R;
import com.altetro.android.databinding.ActivityBindMobileBindingImpl;
import com.altetro.android.databinding.ActivityPasswordChangeBindingImpl;
import com.altetro.android.databinding.ActivityPasswordForgetBindingImpl;
import com.altetro.android.databinding.ActivityRegisterBindingImpl;
import com.altetro.android.databinding.XcActivityBindMobileBindingImpl;
import com.altetro.android.databinding.XcActivityPasswordChangeBindingImpl;
import com.altetro.android.databinding.XcActivityPasswordForgetBindingImpl;
import com.altetro.android.databinding.XcActivityRegisterBindingImpl;

/**
 * The app-level mapper that DataBindingUtil creates on first use; the data-binding compiler writes it
 * into each app that uses data binding. It merges the mappers of the modules: here com.altetro.android,
 * whose own tables are empty. So the data-binding layouts of that module are resolved here, to their
 * BindingImpl classes. Each such layout's root carries the tag "layout/NAME_0", as the compiler's
 * layouts do.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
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
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.activity_bind_mobile && "layout/activity_bind_mobile_0".equals(tag)) {
            return new ActivityBindMobileBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_password_change && "layout/activity_password_change_0".equals(tag)) {
            return new ActivityPasswordChangeBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_password_forget && "layout/activity_password_forget_0".equals(tag)) {
            return new ActivityPasswordForgetBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_register && "layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
        }
        if (layoutId == R.layout.xc_activity_bind_mobile && "layout/xc_activity_bind_mobile_0".equals(tag)) {
            return new XcActivityBindMobileBindingImpl(component, view);
        }
        if (layoutId == R.layout.xc_activity_password_change && "layout/xc_activity_password_change_0".equals(tag)) {
            return new XcActivityPasswordChangeBindingImpl(component, view);
        }
        if (layoutId == R.layout.xc_activity_password_forget && "layout/xc_activity_password_forget_0".equals(tag)) {
            return new XcActivityPasswordForgetBindingImpl(component, view);
        }
        if (layoutId == R.layout.xc_activity_register && "layout/xc_activity_register_0".equals(tag)) {
            return new XcActivityRegisterBindingImpl(component, view);
        }
        return null;
    }
}
