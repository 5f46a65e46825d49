/*
 * Validates the address typed on the edit screen and sends add, alter, delete and list requests to
 * the address service. The four ObservableFields are the edit screen's two-way bound inputs. Each
 * request runs through HttpUtil, and a result the server accepts is written to the local address
 * table on the database thread pool. After an add, alter or delete, getSuccess() is posted once
 * the table has been updated; failures post their message to getException(). The list load
 * replaces the table in one transaction and posts no success value.
 */
package com.ixretro.abegal.address.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;

import com.ixretro.abegal.address.R;
import com.ixretro.abegal.address.api.AddressService;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.common.config.AppConfig;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.net.NetWorkSubscriber;
import com.ixretro.common.net.ProgressSubscriber;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.AddressDao;
import com.ixretro.database.data.address.ABAddressBean;
import com.ixretro.database.data.address.InsertAddressResultBean;
import com.ixretro.database.wrapper.ABAddressWrapper;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;
import com.ixretro.network.http.RetrofitWrapper;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Shipping addresses: the server keeps them (REST "address"), Room's userAddress table mirrors them
 * for the list screen. The edit screen's fields are two-way bound to the ObservableFields.
 * getSuccess() is posted after an add, alter or delete the server accepted (and the local table
 * follows); the list load posts nothing but the table.
 */
public class AddressViewModel extends LibViewModel {

    /** Letters, digits, spaces and hyphens, at most 10 characters (empty is allowed). */
    private static final Pattern POSTAL_CODE = Pattern.compile("[A-Za-z0-9 -]{0,10}");

    /**
     * Start as "" and are written by the edit binding's inverse listeners as the user types;
     * enteredAddress reads them trimmed.
     */
    public final ObservableField<String> mCountryAdd = new ObservableField<>("");
    public final ObservableField<String> mCityAdd = new ObservableField<>("");
    public final ObservableField<String> mDetailAdd = new ObservableField<>("");
    public final ObservableField<String> mPostal = new ObservableField<>("");

    public AddressViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A new service is built for each request from the current region's HTTP URL and default
     * interceptor, so a region change takes effect on the next call.
     */
    private static AddressService obtainAddressService() {
        return RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getHttpPortUrl(), AppConfig.INSTANCE.obtainDefaultInterceptor())
                .create(AddressService.class);
    }

    /**
     * The resource id of the first rule the entered address breaks, or 0 when it may be sent: a
     * detailed address is required, and a postal code, when given, must look like one.
     */
    public int checkAddress() {
        // trim maps null to "", so a missing or whitespace-only detail fails this check.
        if (TextUtils.isEmpty(trim(mDetailAdd.get()))) {
            return R.string.address_detailed_input;
        }
        // Example: "SW1A 1AA" (8 characters) and "" match; "12345-678901" (12 characters) and
        // "75001#" do not.
        if (!POSTAL_CODE.matcher(trim(mPostal.get())).matches()) {
            return R.string.address_postal_error;
        }
        return 0;
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    /** The entered address as a bean (trimmed), with the given addrno. */
    private ABAddressBean enteredAddress(String addrno) {
        // Every value is trimmed, so the server and the table get the same text that passed
        // checkAddress.
        ABAddressBean bean = new ABAddressBean(trim(mCityAdd.get()), trim(mDetailAdd.get()), trim(mPostal.get()));
        bean.setCountry(trim(mCountryAdd.get()));
        bean.setAddrno(addrno);
        return bean;
    }

    /** Loads the user's addresses from the server and replaces the local table with them. */
    public void obtainAddressList() {
        // notLoading runs the request without a loading indicator.
        HttpUtil.getInstance().subscribe(obtainAddressService().obtainAddressList())
                .notLoading()
                .Execute(new NetWorkSubscriber<Object>() {
                    @Override
                    protected void _onNext(Object result) {
                        // An empty list comes back as the envelope's message (a String).
                        @SuppressWarnings("unchecked")
                        List<ABAddressBean> list = result instanceof List ? (List<ABAddressBean>) result : new java.util.ArrayList<>();
                        // The table is rewritten on the database executor, not the caller's
                        // thread; the transaction keeps readers from seeing it empty between the
                        // delete and the insert.
                        ABThreadPoolUtil.getDataBase().execute(() -> {
                            ABDatabase database = ABDatabase.getInstance(getApplication());
                            AddressDao dao = database.obtainAddressDao();
                            database.runInTransaction(() -> {
                                dao.deleteAll();
                                dao.insertAddressList(list);
                            });
                        });
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // Only the message is posted; no toast is shown for a list failure.
                        getException().postValue(e.getMessage());
                    }
                });
    }

    public void addAddress(FragmentManager manager) {
        // Checks run before any request; the user sees the text of the first failed rule's string
        // resource and nothing is sent.
        int error = checkAddress();
        if (error != 0) {
            ABToast.showShort(ABResourcesUtil.getString(error));
            return;
        }
        // The addrno stays null until the server returns the new one.
        ABAddressBean bean = enteredAddress(null);
        HttpUtil.getInstance().subscribe(obtainAddressService().addAddress(bean.getCountry(), bean.getProvince(),
                        bean.getCity(), bean.getDetail(), bean.getPostalCode()))
                .showViewLoading()
                .Execute(new ProgressSubscriber<InsertAddressResultBean>(manager) {
                    @Override
                    protected void _onNext(InsertAddressResultBean result) {
                        // The server's addrno is set before the insert, so the stored row carries
                        // the key later alter and delete calls use.
                        bean.setAddrno(result.getAddrno());
                        ABThreadPoolUtil.getDataBase().execute(() -> {
                            ABAddressWrapper.getInstance().insertAddress(bean);
                            // Posted from the worker thread after the insert, so an observer that
                            // reloads the list sees the new row.
                            getSuccess().postValue(0);
                        });
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                        getException().postValue(e.getMessage());
                    }
                });
    }

    public void alterAddress(String addrno, FragmentManager manager) {
        int error = checkAddress();
        if (error != 0) {
            ABToast.showShort(ABResourcesUtil.getString(error));
            return;
        }
        // The bean keeps the existing addrno, so the replaced row has the same key.
        ABAddressBean bean = enteredAddress(addrno);
        HttpUtil.getInstance().subscribe(obtainAddressService().alterAddress(addrno, bean.getCountry(), bean.getProvince(),
                        bean.getCity(), bean.getDetail(), bean.getPostalCode()))
                .showViewLoading()
                .Execute(new ProgressSubscriber<Object>(manager) {
                    @Override
                    protected void _onNext(Object result) {
                        // The row is replaced (the DAO's insert keeps an existing row).
                        ABThreadPoolUtil.getDataBase().execute(() -> {
                            // Deleting first is needed because the insert keeps an existing row
                            // with the same addrno.
                            ABAddressWrapper.getInstance().deleteAddress(addrno);
                            ABAddressWrapper.getInstance().insertAddress(bean);
                            getSuccess().postValue(0);
                        });
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                        getException().postValue(e.getMessage());
                    }
                });
    }

    /** ids: addrno values joined with commas. */
    public void deleteAddress(String ids, FragmentManager manager) {
        // A null or empty list sends no request and posts nothing.
        if (TextUtils.isEmpty(ids)) {
            return;
        }
        HttpUtil.getInstance().subscribe(obtainAddressService().deleteAddress(ids))
                .showViewLoading()
                .Execute(new ProgressSubscriber<Object>(manager) {
                    @Override
                    protected void _onNext(Object result) {
                        // Example: "a1,b2" splits into "a1" and "b2", each deleted on its own.
                        String[] addrNos = ids.split(",");
                        ABThreadPoolUtil.getDataBase().execute(() -> {
                            for (String addrNo : addrNos) {
                                ABAddressWrapper.getInstance().deleteAddress(addrNo);
                            }
                            // Posted only after every listed row has been removed.
                            getSuccess().postValue(0);
                        });
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                        getException().postValue(e.getMessage());
                    }
                });
    }
}
