/*
 * Tells the data-binding runtime which binding class to build for each layout of the app. TAGS
 * holds, for each layout id, the tag its root must carry. getDataBinder checks the inflated root
 * against that tag and then constructs the matching Impl, while getLayoutId reads the same table
 * backwards. convertBrIdToString names the ids in BR, and collectDependencies adds the library's
 * base-adapters mapper as the only dependency.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ralveza.miaosha.BR;
import com.ralveza.miaosha.R;
import com.ralveza.miaosha.databinding.DialogCancelBindingImpl;
import com.ralveza.miaosha.databinding.DialogClearBindingImpl;
import com.ralveza.miaosha.databinding.DialogCopyBindingImpl;
import com.ralveza.miaosha.databinding.DialogFloatSetBindingImpl;
import com.ralveza.miaosha.databinding.DialogFunBindingImpl;
import com.ralveza.miaosha.databinding.DialogKillTimeBindingImpl;
import com.ralveza.miaosha.databinding.DialogMsSetBindingImpl;
import com.ralveza.miaosha.databinding.FragmentClockBindingImpl;
import com.ralveza.miaosha.databinding.FragmentGoodsListBindingImpl;
import com.ralveza.miaosha.databinding.FragmentHomeBindingImpl;
import com.ralveza.miaosha.databinding.FragmentMineBindingImpl;
import com.ralveza.miaosha.databinding.FragmentSeckillDirectBindingImpl;
import com.ralveza.miaosha.databinding.FragmentSeckillSetBindingImpl;
import com.ralveza.miaosha.databinding.FragmentVipBindingImpl;
import com.ralveza.miaosha.databinding.ItemGoodsBindingImpl;
import com.ralveza.miaosha.databinding.ItemPlatformBindingImpl;
import com.ralveza.miaosha.databinding.ItemPriceBindingImpl;
import com.ralveza.miaosha.databinding.ViewFloatBindingImpl;
import com.ralveza.miaosha.databinding.ViewTimeClockBindingImpl;

import java.util.Collections;
import java.util.List;

/**
 * The mapper DataBindingUtil loads by this name: it makes the app's binding for an inflated data
 * layout, after checking the root's "layout/<name>_0" tag. Layouts without a binding class
 * (item_kind, layout_splash, activity_main) give null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id. A layout needs both an entry here and a branch in getDataBinder;
   * without the entry, its branch is never reached and null is returned.
   */
  private static final SparseArray<String> TAGS = new SparseArray<>();

  static {
    TAGS.put(R.layout.dialog_cancel, "layout/dialog_cancel_0");
    TAGS.put(R.layout.dialog_clear, "layout/dialog_clear_0");
    TAGS.put(R.layout.dialog_copy, "layout/dialog_copy_0");
    TAGS.put(R.layout.dialog_float_set, "layout/dialog_float_set_0");
    TAGS.put(R.layout.dialog_fun, "layout/dialog_fun_0");
    TAGS.put(R.layout.dialog_kill_time, "layout/dialog_kill_time_0");
    TAGS.put(R.layout.dialog_ms_set, "layout/dialog_ms_set_0");
    TAGS.put(R.layout.fragment_clock, "layout/fragment_clock_0");
    TAGS.put(R.layout.fragment_goods_list, "layout/fragment_goods_list_0");
    TAGS.put(R.layout.fragment_home, "layout/fragment_home_0");
    TAGS.put(R.layout.fragment_mine, "layout/fragment_mine_0");
    TAGS.put(R.layout.fragment_seckill_direct, "layout/fragment_seckill_direct_0");
    TAGS.put(R.layout.fragment_seckill_set, "layout/fragment_seckill_set_0");
    TAGS.put(R.layout.fragment_vip, "layout/fragment_vip_0");
    TAGS.put(R.layout.item_goods, "layout/item_goods_0");
    TAGS.put(R.layout.item_platform, "layout/item_platform_0");
    TAGS.put(R.layout.item_price, "layout/item_price_0");
    TAGS.put(R.layout.view_float, "layout/view_float_0");
    TAGS.put(R.layout.view_time_clock, "layout/view_time_clock_0");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that is not in TAGS, this mapper has no binding, so null is returned before the
    // view is looked at.
    String expected = TAGS.get(layoutId);
    if (expected == null) {
      return null;
    }
    Object tag = view.getTag();
    // Once the id is known to have a binding, a missing tag is an error rather than a null result.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // For example, asking for dialog_copy with a root tagged "layout/dialog_clear_0" throws, and
    // the message names both tags.
    if (!expected.equals(tag)) {
      throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
    }
    // This chain must cover every key of TAGS; the trailing null is reached only by a key with no
    // branch. Each Impl receives the root whose tag was just checked.
    if (layoutId == R.layout.dialog_cancel) return new DialogCancelBindingImpl(component, view);
    if (layoutId == R.layout.dialog_clear) return new DialogClearBindingImpl(component, view);
    if (layoutId == R.layout.dialog_copy) return new DialogCopyBindingImpl(component, view);
    if (layoutId == R.layout.dialog_float_set) return new DialogFloatSetBindingImpl(component, view);
    if (layoutId == R.layout.dialog_fun) return new DialogFunBindingImpl(component, view);
    if (layoutId == R.layout.dialog_kill_time) return new DialogKillTimeBindingImpl(component, view);
    if (layoutId == R.layout.dialog_ms_set) return new DialogMsSetBindingImpl(component, view);
    if (layoutId == R.layout.fragment_clock) return new FragmentClockBindingImpl(component, view);
    if (layoutId == R.layout.fragment_goods_list) return new FragmentGoodsListBindingImpl(component, view);
    if (layoutId == R.layout.fragment_home) return new FragmentHomeBindingImpl(component, view);
    if (layoutId == R.layout.fragment_mine) return new FragmentMineBindingImpl(component, view);
    if (layoutId == R.layout.fragment_seckill_direct) return new FragmentSeckillDirectBindingImpl(component, view);
    if (layoutId == R.layout.fragment_seckill_set) return new FragmentSeckillSetBindingImpl(component, view);
    if (layoutId == R.layout.fragment_vip) return new FragmentVipBindingImpl(component, view);
    if (layoutId == R.layout.item_goods) return new ItemGoodsBindingImpl(component, view);
    if (layoutId == R.layout.item_platform) return new ItemPlatformBindingImpl(component, view);
    if (layoutId == R.layout.item_price) return new ItemPriceBindingImpl(component, view);
    if (layoutId == R.layout.view_float) return new ViewFloatBindingImpl(component, view);
    if (layoutId == R.layout.view_time_clock) return new ViewTimeClockBindingImpl(component, view);
    return null;
  }

  /**
   * Returns null for every layout id, whatever views are passed, so no multi-root binding ever
   * comes from this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag skips the scan. The scan compares string values, so "layout/item_goods_0" returns
    // R.layout.item_goods. An unknown tag falls through to 0, which is never a valid resource id.
    if (tag != null) {
      for (int i = 0; i < TAGS.size(); i++) {
        if (tag.equals(TAGS.valueAt(i))) {
          return TAGS.keyAt(i);
        }
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Each case returns the name of the BR field with that value; an id with no field, such as 3,
    // gives null.
    switch (localId) {
      case BR._all: return "_all";
      case BR.isFirst: return "isFirst";
      case BR.item: return "item";
      case BR.onItemClickListener: return "onItemClickListener";
      case BR.page: return "page";
      case BR.viewModel: return "viewModel";
      default: return null;
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns one new mapper in a list the caller cannot change.
    return Collections.<DataBinderMapper>singletonList(
        new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
