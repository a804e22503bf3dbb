/*
 * Launch screen that inflates activity_main and asks the gateway for the H5 URL config for
 * Constants.APP_ID and the current language. The request runs on an IO thread, and its data is
 * written into the shared Constants.h5UrlBean on the main thread. At the same time it shows the
 * agreement dialog, without waiting for the request, so the dialog can appear before h5UrlBean is
 * filled.
 */
package cloud.dorraro.app.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cloud.dorraro.app.R;
import cloud.dorraro.app.constants.Constants;
import cloud.dorraro.app.http.ApiService;
import cloud.dorraro.app.view.dialog.AgreementPrivacyPolicyDialog1;

import com.andy.databinding.http.ApiRepertory;
import com.andy.utils.LanguageUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The launcher: loads the H5 URL config from the gateway and asks for the agreement.
 */
public class MainActivity extends Activity {
    /**
     * It has to be a field, not a local, because the anonymous listener passed to the constructor
     * refers to the dialog before the assignment completes.
     */
    private AgreementPrivacyPolicyDialog1 agreementDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_main);
        // A failed request is only logged, and Constants.h5UrlBean keeps whatever value it had.
        ApiRepertory.getInstance().getApi(ApiService.baseApiUrl, ApiService.class)
                .getH5UrlConfig(Constants.APP_ID, LanguageUtil.getCurrentLanguage(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> Constants.h5UrlBean = bean.getData(), e -> Log.e("MainActivity", "H5 URL config", e));

        // Confirm accepts the agreement; cancel leaves the app.
        agreementDialog = new AgreementPrivacyPolicyDialog1(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any clicked view other than tvConfirm finishes the activity, not only tvCancel.
                if (v.getId() == R.id.tvConfirm) {
                    agreementDialog.dismiss();
                } else {
                    finish();
                }
            }
        });
        agreementDialog.show();
    }
}
