/*
 * Turns this app's layout resource ids into generated data binding classes for the androidx data
 * binding library. A resource id is first converted through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * code from 1 to 17. getDataBinder switches on that code, and it builds the matching binding only
 * after checking that the root view's tag equals "layout/<name>_0". getLayoutId works the other
 * way, from such a tag string to a resource id, and convertBrIdToString maps the BR ids 0 to 2
 * back to their names. Ids and tags this module does not know give null or 0 rather than an
 * exception, and collectDependencies adds two library mappers next to this one.
 */
package cloud.dorraro.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cloud.dorraro.app.databinding.ActivityBlufiConfigureBindingImpl;
import cloud.dorraro.app.databinding.ActivityBlufiConfigureOptionBindingImpl;
import cloud.dorraro.app.databinding.ActivityMainBindingImpl;
import cloud.dorraro.app.databinding.ActivityWebBindingImpl;
import cloud.dorraro.app.databinding.ActivityWelcomeBindingImpl;
import cloud.dorraro.app.databinding.BannerDotBindingImpl;
import cloud.dorraro.app.databinding.DialogAgreementPrivacyPolicy1BindingImpl;
import cloud.dorraro.app.databinding.DialogAgreementPrivacyPolicyBindingImpl;
import cloud.dorraro.app.databinding.DialogConfirmBindingImpl;
import cloud.dorraro.app.databinding.DialogConfirmHintBindingImpl;
import cloud.dorraro.app.databinding.DialogConfirmTitleBindingImpl;
import cloud.dorraro.app.databinding.DialogWifiOptionBindingImpl;
import cloud.dorraro.app.databinding.FragmentBleBindingImpl;
import cloud.dorraro.app.databinding.FragmentHomeBindingImpl;
import cloud.dorraro.app.databinding.FragmentXBindingImpl;
import cloud.dorraro.app.databinding.ItemBleBindingImpl;
import cloud.dorraro.app.databinding.ItemWifiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * in getDataBinder can therefore only mean the layout id is not one of this module's 17 layouts.
   */
  private static final int LAYOUT_ACTIVITYBLUFICONFIGURE = 1;

  private static final int LAYOUT_ACTIVITYBLUFICONFIGUREOPTION = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYWEB = 4;

  private static final int LAYOUT_ACTIVITYWELCOME = 5;

  private static final int LAYOUT_BANNERDOT = 6;

  private static final int LAYOUT_DIALOGAGREEMENTPRIVACYPOLICY = 7;

  private static final int LAYOUT_DIALOGAGREEMENTPRIVACYPOLICY1 = 8;

  private static final int LAYOUT_DIALOGCONFIRM = 9;

  private static final int LAYOUT_DIALOGCONFIRMHINT = 10;

  private static final int LAYOUT_DIALOGCONFIRMTITLE = 11;

  private static final int LAYOUT_DIALOGWIFIOPTION = 12;

  private static final int LAYOUT_FRAGMENTBLE = 13;

  private static final int LAYOUT_FRAGMENTHOME = 14;

  private static final int LAYOUT_FRAGMENTX = 15;

  private static final int LAYOUT_ITEMBLE = 16;

  private static final int LAYOUT_ITEMWIFI = 17;

  /**
   * R.layout ids are large and not contiguous, so a sparse array maps them to the dense codes 1 to
   * 17; the capacity of 17 holds one entry per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // The static block runs when the class loads, so the table is full before the first
    // getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cloud.dorraro.app.R.layout.activity_blufi_configure, LAYOUT_ACTIVITYBLUFICONFIGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cloud.dorraro.app.R.layout.activity_blufi_configure_option, LAYOUT_ACTIVITYBLUFICONFIGUREOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cloud.dorraro.app.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cloud.dorraro.app.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cloud.dorraro.app.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cloud.dorraro.app.R.layout.banner_dot, LAYOUT_BANNERDOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cloud.dorraro.app.R.layout.dialog_agreement_privacy_policy, LAYOUT_DIALOGAGREEMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cloud.dorraro.app.R.layout.dialog_agreement_privacy_policy_1, LAYOUT_DIALOGAGREEMENTPRIVACYPOLICY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cloud.dorraro.app.R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cloud.dorraro.app.R.layout.dialog_confirm_hint, LAYOUT_DIALOGCONFIRMHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cloud.dorraro.app.R.layout.dialog_confirm_title, LAYOUT_DIALOGCONFIRMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cloud.dorraro.app.R.layout.dialog_wifi_option, LAYOUT_DIALOGWIFIOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cloud.dorraro.app.R.layout.fragment_ble, LAYOUT_FRAGMENTBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cloud.dorraro.app.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cloud.dorraro.app.R.layout.fragment_x, LAYOUT_FRAGMENTX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cloud.dorraro.app.R.layout.item_ble, LAYOUT_ITEMBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cloud.dorraro.app.R.layout.item_wifi, LAYOUT_ITEMWIFI);
  }

  /**
   * Finds the local code for layoutId and then, through the switch, builds the binding class for
   * that layout on the given root view. A layout id it does not know returns null. A known id on
   * an untagged view throws RuntimeException, and a known id with the wrong tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_home gives 14 and leads to the FragmentHomeBindingImpl case,
    // while an id from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the id is known to be this module's, so views from other
      // modules' layouts never reach this throw.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Any other non-null tag throws instead of falling
      // back to null, so a mismatch between the view and layoutId shows up at once.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBLUFICONFIGURE: {
          if("layout/activity_blufi_configure_0".equals(tag)) {
            return new ActivityBlufiConfigureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blufi_configure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLUFICONFIGUREOPTION: {
          if("layout/activity_blufi_configure_option_0".equals(tag)) {
            return new ActivityBlufiConfigureOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blufi_configure_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERDOT: {
          if("layout/banner_dot_0".equals(tag)) {
            return new BannerDotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_dot is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENTPRIVACYPOLICY: {
          if("layout/dialog_agreement_privacy_policy_0".equals(tag)) {
            return new DialogAgreementPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENTPRIVACYPOLICY1: {
          if("layout/dialog_agreement_privacy_policy_1_0".equals(tag)) {
            return new DialogAgreementPrivacyPolicy1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement_privacy_policy_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMHINT: {
          if("layout/dialog_confirm_hint_0".equals(tag)) {
            return new DialogConfirmHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMTITLE: {
          if("layout/dialog_confirm_title_0".equals(tag)) {
            return new DialogConfirmTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWIFIOPTION: {
          if("layout/dialog_wifi_option_0".equals(tag)) {
            return new DialogWifiOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wifi_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLE: {
          if("layout/fragment_ble_0".equals(tag)) {
            return new FragmentBleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ble is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTX: {
          if("layout/fragment_x_0".equals(tag)) {
            return new FragmentXBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_x is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLE: {
          if("layout/item_ble_0".equals(tag)) {
            return new ItemBleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ble is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIFI: {
          if("layout/item_wifi_0".equals(tag)) {
            return new ItemWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wifi is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle layoutId.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views; only views[0] supplies the tag.
   * Because the switch has no cases, a known id with a tagged first view still returns null, and
   * an untagged first view throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id. It returns 0 for a null tag and for any tag
   * not in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_wifi_0" gives R.layout.item_wifi, while "layout/item_wifi" without
    // the "_0" suffix is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a BR id, for example 2 gives "fragment". Any id other than 0, 1 or 2
   * returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call that holds two more mappers, one from the androidx base
   * adapters and one from com.andy.databinding. Those two cover bindings that live outside this
   * module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.andy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class delays filling it until convertBrIdToString first reads
   * sKeys, since Java initializes a nested class only on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys and names here must match the constants in BR; a BR id with no entry here makes
      // convertBrIdToString return null.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "fragment");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the one tag string accepted there, and
   * each value is the R.layout id for that tag. Like InnerBrLookup, it is filled only on first
   * use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_blufi_configure_0", cloud.dorraro.app.R.layout.activity_blufi_configure);
      sKeys.put("layout/activity_blufi_configure_option_0", cloud.dorraro.app.R.layout.activity_blufi_configure_option);
      sKeys.put("layout/activity_main_0", cloud.dorraro.app.R.layout.activity_main);
      sKeys.put("layout/activity_web_0", cloud.dorraro.app.R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", cloud.dorraro.app.R.layout.activity_welcome);
      sKeys.put("layout/banner_dot_0", cloud.dorraro.app.R.layout.banner_dot);
      sKeys.put("layout/dialog_agreement_privacy_policy_0", cloud.dorraro.app.R.layout.dialog_agreement_privacy_policy);
      sKeys.put("layout/dialog_agreement_privacy_policy_1_0", cloud.dorraro.app.R.layout.dialog_agreement_privacy_policy_1);
      sKeys.put("layout/dialog_confirm_0", cloud.dorraro.app.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_confirm_hint_0", cloud.dorraro.app.R.layout.dialog_confirm_hint);
      sKeys.put("layout/dialog_confirm_title_0", cloud.dorraro.app.R.layout.dialog_confirm_title);
      sKeys.put("layout/dialog_wifi_option_0", cloud.dorraro.app.R.layout.dialog_wifi_option);
      sKeys.put("layout/fragment_ble_0", cloud.dorraro.app.R.layout.fragment_ble);
      sKeys.put("layout/fragment_home_0", cloud.dorraro.app.R.layout.fragment_home);
      sKeys.put("layout/fragment_x_0", cloud.dorraro.app.R.layout.fragment_x);
      sKeys.put("layout/item_ble_0", cloud.dorraro.app.R.layout.item_ble);
      sKeys.put("layout/item_wifi_0", cloud.dorraro.app.R.layout.item_wifi);
    }
  }
}
