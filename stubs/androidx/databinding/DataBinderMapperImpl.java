package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the merged mapper that the data-binding compiler writes into the app
 * (androidx.databinding.DataBinderMapperImpl over the runtime's MergedDataBinderMapper): it holds
 * the app's mapper, com.cysanix.football.DataBindingMapper, with the mappers that one depends on,
 * and asks each in turn for a layout's binding. As the runtime does for the mappers of feature
 * modules, the app's mapper is named, and loaded the first time a binding is asked for.
 */
class DataBinderMapperImpl extends DataBinderMapper {
    private static final String APP_MAPPER = "com.cysanix.football.DataBindingMapper";
    private final List<DataBinderMapper> mMappers = new ArrayList<>();
    private boolean mAppMapperLoaded;

    private synchronized List<DataBinderMapper> mappers() {
        if (!mAppMapperLoaded) {
            try {
                addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + APP_MAPPER, e);
            }
            mAppMapperLoaded = true;
        }
        return mMappers;
    }

    private void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper added : mMappers) {
            if (added.getClass() == mapper.getClass()) {
                return;
            }
        }
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
