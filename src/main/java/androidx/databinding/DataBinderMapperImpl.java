package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it hands each layout on to the app's own
 * com.dalverix.android.forms.DataBinderMapperImpl, as the DataBinding compiler's generated one does.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dalverix.android.forms.DataBinderMapperImpl());
    }
}
