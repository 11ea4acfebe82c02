package androidx.databinding;

/**
 * Looked up by DataBindingUtil: hands every layout of the app to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Without this registration, DataBindingUtil finds no binding for any layout of the app.
   */
  DataBinderMapperImpl() {
    addMapper(new com.pelvolio.money.app.payday.loans.DataBinderMapperImpl());
  }
}
