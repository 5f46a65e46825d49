package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: the mapper DataBindingUtil loads. It merges
 * the per-module mappers of the project; a module whose mapper is not (yet) in the build is
 * skipped. Each mapper adds its own dependencies (collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    private static final String[] MODULE_MAPPERS = {
            "com.ixretro.abegal.DataBinderMapperImpl",
            "com.ixretro.abegal.address.DataBinderMapperImpl",
            "com.ixretro.abegal.cloud.DataBinderMapperImpl",
            "com.ixretro.abegal.configure.DataBinderMapperImpl",
            "com.ixretro.abegal.local.DataBinderMapperImpl",
            "com.ixretro.abegal.login.DataBinderMapperImpl",
            "com.ixretro.abegal.main.DataBinderMapperImpl",
            "com.ixretro.abegal.message.DataBinderMapperImpl",
            "com.ixretro.abegal.setting.DataBinderMapperImpl",
            "com.ixretro.common.DataBinderMapperImpl",
            "com.ixretro.core.widget.DataBinderMapperImpl",
    };

    DataBinderMapperImpl() {
        for (String name : MODULE_MAPPERS) {
            try {
                Class<?> cls = Class.forName(name);
                addMapper((DataBinderMapper) cls.getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException e) {
                // module not in the build
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + name, e);
            }
        }
    }
}
