package com.obraren.game.commongamenew;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obraren.game.commongamenew.databinding.ActivityDramaDetailsBindingImpl;
import com.obraren.game.commongamenew.databinding.ActivityHistoryBindingImpl;
import com.obraren.game.commongamenew.databinding.ActivityNewUserBindingImpl;
import com.obraren.game.commongamenew.databinding.ActivitySearchBindingImpl;
import com.obraren.game.commongamenew.databinding.ActivityVipPageBindingImpl;
import com.obraren.game.commongamenew.databinding.DialogAdLookSuccessBindingImpl;
import com.obraren.game.commongamenew.databinding.DialogDramaPauseBindingImpl;
import com.obraren.game.commongamenew.databinding.DialogNewUserBindingImpl;
import com.obraren.game.commongamenew.databinding.DialogPauseVideoBindingImpl;
import com.obraren.game.commongamenew.databinding.DialogPurchaseTipsBindingImpl;
import com.obraren.game.commongamenew.databinding.DialogUnlockDramaBindingImpl;
import com.obraren.game.commongamenew.databinding.DialogVipOutOfDateBindingImpl;
import com.obraren.game.commongamenew.databinding.FragmentChaseDramasBindingImpl;
import com.obraren.game.commongamenew.databinding.FragmentDramaBrowseBindingImpl;
import com.obraren.game.commongamenew.databinding.FragmentDramaCoverBindingImpl;
import com.obraren.game.commongamenew.databinding.FragmentDramaListBindingImpl;
import com.obraren.game.commongamenew.databinding.FragmentDramaPartBindingImpl;
import com.obraren.game.commongamenew.databinding.FragmentHistoryDramasBindingImpl;
import com.obraren.game.commongamenew.databinding.FragmentMainBindingImpl;
import com.obraren.game.commongamenew.databinding.FragmentMineBindingImpl;
import com.obraren.game.commongamenew.databinding.FragmentTheaterBindingImpl;
import com.obraren.game.commongamenew.databinding.FragmentVideoBindingImpl;
import com.obraren.game.commongamenew.databinding.FragmentVipBindingImpl;
import com.obraren.game.commongamenew.databinding.LoadViewLayoutBindingImpl;
import com.obraren.game.commongamenew.databinding.NoNetViewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYDRAMADETAILS = 1;

  private static final int LAYOUT_ACTIVITYHISTORY = 2;

  private static final int LAYOUT_ACTIVITYNEWUSER = 3;

  private static final int LAYOUT_ACTIVITYSEARCH = 4;

  private static final int LAYOUT_ACTIVITYVIPPAGE = 5;

  private static final int LAYOUT_DIALOGADLOOKSUCCESS = 6;

  private static final int LAYOUT_DIALOGDRAMAPAUSE = 7;

  private static final int LAYOUT_DIALOGNEWUSER = 8;

  private static final int LAYOUT_DIALOGPAUSEVIDEO = 9;

  private static final int LAYOUT_DIALOGPURCHASETIPS = 10;

  private static final int LAYOUT_DIALOGUNLOCKDRAMA = 11;

  private static final int LAYOUT_DIALOGVIPOUTOFDATE = 12;

  private static final int LAYOUT_FRAGMENTCHASEDRAMAS = 13;

  private static final int LAYOUT_FRAGMENTDRAMABROWSE = 14;

  private static final int LAYOUT_FRAGMENTDRAMACOVER = 15;

  private static final int LAYOUT_FRAGMENTDRAMALIST = 16;

  private static final int LAYOUT_FRAGMENTDRAMAPART = 17;

  private static final int LAYOUT_FRAGMENTHISTORYDRAMAS = 18;

  private static final int LAYOUT_FRAGMENTMAIN = 19;

  private static final int LAYOUT_FRAGMENTMINE = 20;

  private static final int LAYOUT_FRAGMENTTHEATER = 21;

  private static final int LAYOUT_FRAGMENTVIDEO = 22;

  private static final int LAYOUT_FRAGMENTVIP = 23;

  private static final int LAYOUT_LOADVIEWLAYOUT = 24;

  private static final int LAYOUT_NONETVIEWLAYOUT = 25;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drama_details, LAYOUT_ACTIVITYDRAMADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_user, LAYOUT_ACTIVITYNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_page, LAYOUT_ACTIVITYVIPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_look_success, LAYOUT_DIALOGADLOOKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_drama_pause, LAYOUT_DIALOGDRAMAPAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user, LAYOUT_DIALOGNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pause_video, LAYOUT_DIALOGPAUSEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase_tips, LAYOUT_DIALOGPURCHASETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_drama, LAYOUT_DIALOGUNLOCKDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_out_of_date, LAYOUT_DIALOGVIPOUTOFDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chase_dramas, LAYOUT_FRAGMENTCHASEDRAMAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_browse, LAYOUT_FRAGMENTDRAMABROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_cover, LAYOUT_FRAGMENTDRAMACOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_list, LAYOUT_FRAGMENTDRAMALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_part, LAYOUT_FRAGMENTDRAMAPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_dramas, LAYOUT_FRAGMENTHISTORYDRAMAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theater, LAYOUT_FRAGMENTTHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_view_layout, LAYOUT_LOADVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_net_view_layout, LAYOUT_NONETVIEWLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.branevan.relaxbaseui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpBrId = BrIdLookup.brIds.get(localId);
    return tmpBrId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(""));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDRAMADETAILS: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivityDramaDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYNEWUSER: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivityNewUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAGE: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivityVipPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_DIALOGADLOOKSUCCESS: {
          if(StringDecoder.decode("").equals(tag)) {
            return new DialogAdLookSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_DIALOGDRAMAPAUSE: {
          if(StringDecoder.decode("").equals(tag)) {
            return new DialogDramaPauseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_DIALOGNEWUSER: {
          if(StringDecoder.decode("").equals(tag)) {
            return new DialogNewUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_DIALOGPAUSEVIDEO: {
          if(StringDecoder.decode("").equals(tag)) {
            return new DialogPauseVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_DIALOGPURCHASETIPS: {
          if(StringDecoder.decode("").equals(tag)) {
            return new DialogPurchaseTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_DIALOGUNLOCKDRAMA: {
          if(StringDecoder.decode("").equals(tag)) {
            return new DialogUnlockDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_DIALOGVIPOUTOFDATE: {
          if(StringDecoder.decode("").equals(tag)) {
            return new DialogVipOutOfDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTCHASEDRAMAS: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentChaseDramasBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTDRAMABROWSE: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentDramaBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTDRAMACOVER: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentDramaCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTDRAMALIST: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentDramaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTDRAMAPART: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentDramaPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYDRAMAS: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentHistoryDramasBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTTHEATER: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentTheaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LOADVIEWLAYOUT: {
          if(StringDecoder.decode("").equals(tag)) {
            return new LoadViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_NONETVIEWLAYOUT: {
          if(StringDecoder.decode("").equals(tag)) {
            return new NoNetViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(""));
      }
    }
    return null;
  }

  private static class BrIdLookup {
    static final SparseArray<String> brIds = new SparseArray<String>(1);

    static {
      brIds.put(0, StringDecoder.decode(""));
    }
  }

  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(25);

    static {
      layoutIds.put(StringDecoder.decode(""), R.layout.activity_drama_details);
      layoutIds.put(StringDecoder.decode(""), R.layout.activity_history);
      layoutIds.put(StringDecoder.decode(""), R.layout.activity_new_user);
      layoutIds.put(StringDecoder.decode(""), R.layout.activity_search);
      layoutIds.put(StringDecoder.decode(""), R.layout.activity_vip_page);
      layoutIds.put(StringDecoder.decode(""), R.layout.dialog_ad_look_success);
      layoutIds.put(StringDecoder.decode(""), R.layout.dialog_drama_pause);
      layoutIds.put(StringDecoder.decode(""), R.layout.dialog_new_user);
      layoutIds.put(StringDecoder.decode(""), R.layout.dialog_pause_video);
      layoutIds.put(StringDecoder.decode(""), R.layout.dialog_purchase_tips);
      layoutIds.put(StringDecoder.decode(""), R.layout.dialog_unlock_drama);
      layoutIds.put(StringDecoder.decode(""), R.layout.dialog_vip_out_of_date);
      layoutIds.put(StringDecoder.decode(""), R.layout.fragment_chase_dramas);
      layoutIds.put(StringDecoder.decode(""), R.layout.fragment_drama_browse);
      layoutIds.put(StringDecoder.decode(""), R.layout.fragment_drama_cover);
      layoutIds.put(StringDecoder.decode(""), R.layout.fragment_drama_list);
      layoutIds.put(StringDecoder.decode(""), R.layout.fragment_drama_part);
      layoutIds.put(StringDecoder.decode(""), R.layout.fragment_history_dramas);
      layoutIds.put(StringDecoder.decode(""), R.layout.fragment_main);
      layoutIds.put(StringDecoder.decode(""), R.layout.fragment_mine);
      layoutIds.put(StringDecoder.decode(""), R.layout.fragment_theater);
      layoutIds.put(StringDecoder.decode(""), R.layout.fragment_video);
      layoutIds.put(StringDecoder.decode(""), R.layout.fragment_vip);
      layoutIds.put(StringDecoder.decode(""), R.layout.load_view_layout);
      layoutIds.put(StringDecoder.decode(""), R.layout.no_net_view_layout);
    }
  }
}
