/*
 * A full-screen dialog that lists Wi-Fi scan results and marks the row whose SSID equals the
 * current SSID. setDataList stores that SSID before giving the list to the adapter, so convert
 * highlights rows using the SSID passed with the latest call. Taps on a row's itemLayout go to the
 * listener set through setOnItemChildClickListener, which can map the position back to a
 * ScanResult with getItem. The dialog dismisses itself only when the cancel view or the root
 * layout is clicked.
 */
package cloud.dorraro.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cloud.dorraro.app.R;
import cloud.dorraro.app.databinding.DialogWifiOptionBinding;
import cloud.dorraro.app.databinding.ItemWifiBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

public class WifiOptionDialog extends Dialog implements View.OnClickListener {
    private DialogWifiOptionBinding dataBinding;
    /**
     * Created in initView during the constructor, so every public method can use it right after
     * construction.
     */
    private BaseQuickAdapter<ScanResult, BaseDataBindingHolder<ItemWifiBinding>> wifiSsidAdapter = null;
    /**
     * Compared against each row's name in convert; null matches no row.
     */
    private String currSsid;

    public WifiOptionDialog(@NonNull Context context) {
        super(context, R.style.dialog_custom);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_wifi_option, null, false);
        setContentView(dataBinding.getRoot());
        initView();
    }

    protected void initView() {
        Window wl = this.getWindow();
        wl.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        WindowManager.LayoutParams lp = wl.getAttributes();
        // Bottom gravity with MATCH_PARENT width and height makes the window cover the screen, and
        // the root layout becomes the tap-to-close backdrop.
        lp.gravity = Gravity.BOTTOM;//显示的位置
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wl.setAttributes(lp);

        wifiSsidAdapter = new BaseQuickAdapter<ScanResult, BaseDataBindingHolder<ItemWifiBinding>>(R.layout.item_wifi) {
            @Override
            protected void convert(BaseDataBindingHolder<ItemWifiBinding> holder, ScanResult item) {
                if (item == null) return;
                ItemWifiBinding dataBinding = holder.getDataBinding();
                // Concatenating with "" turns a null SSID into the text "null", so setText and
                // equals always get a non-null string.
                String name = item.SSID + "";
                dataBinding.name.setText(name);
                // Every row is set in both branches, because a recycled holder would otherwise
                // keep the background and check state of an earlier row.
                if (name.equals(currSsid)) {
                    dataBinding.itemLayout.setBackgroundResource(R.color.color_bg_bar);
                    dataBinding.check.setSelected(true);
                } else {
                    dataBinding.itemLayout.setBackgroundResource(R.color.color_fg_item);
                    dataBinding.check.setSelected(false);
                }
            }
        };
        // Registering itemLayout makes taps on it reach the item-child listener.
        wifiSsidAdapter.addChildClickViewIds(R.id.itemLayout);

        dataBinding.cancel.setOnClickListener(this);
        // Clicks on the root layout that no child takes also dismiss the dialog.
        dataBinding.rootLayout.setOnClickListener(this);
        dataBinding.recyclerView.setSpanCount(1);
        dataBinding.recyclerView.setAdapter(wifiSsidAdapter);
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        wifiSsidAdapter.setOnItemChildClickListener(onItemChildClickListener);
    }

    /**
     * With a list, setList replaces the rows; with null, the rows stay and are only rebound. For
     * example, setDataList(null, "Home") moves the mark to the row named Home without new scan
     * data.
     */
    public void setDataList(List<ScanResult> data, String ssid) {
        currSsid = ssid;
        if (data != null) {
            wifiSsidAdapter.setList(data);
        } else {
            wifiSsidAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Looks up the row at position, for example one reported by the item-child click callback.
     */
    public ScanResult getItem(int position) {
        return wifiSsidAdapter.getItem(position);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Both views share this listener; clicks from any other view are ignored.
        if (v.getId() == R.id.cancel || v.getId() == R.id.rootLayout) {
            dismiss();
        }
    }
}
