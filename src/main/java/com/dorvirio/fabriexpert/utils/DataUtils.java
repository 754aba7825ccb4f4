/*
 * Builds the home-screen search entries. Each name in the home_function_array resource becomes a
 * SearchInfoBean with its index, a mipmap icon and the class name of an activity, both chosen by
 * that index. The list keeps the resource array's order.
 */
package com.dorvirio.fabriexpert.utils;

import android.content.Context;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.beans.SearchInfoBean;
import com.dorvirio.fabriexpert.ui.home.menu1.QCToolActivity;
import com.dorvirio.fabriexpert.ui.home.menu10.CustomColorCardActivity;
import com.dorvirio.fabriexpert.ui.home.menu11.StandardColorsActivity;
import com.dorvirio.fabriexpert.ui.home.menu2.FabricInspectionActivity;
import com.dorvirio.fabriexpert.ui.home.menu3.Menu3Activity;
import com.dorvirio.fabriexpert.ui.home.menu4.AnalysisOptActivity;
import com.dorvirio.fabriexpert.ui.home.menu4.SeparatedActivity;
import com.dorvirio.fabriexpert.ui.home.menu6.MenuItem4Activity;
import com.dorvirio.fabriexpert.ui.home.menu7.MenuItem5Activity;
import com.dorvirio.fabriexpert.ui.home.menu8.MenuItem6Activity;
import com.dorvirio.fabriexpert.ui.home.menu9.NineDomainAnalysisActivity;

import java.util.ArrayList;
import java.util.List;

public class DataUtils {
    /**
     * Indexes 0 to 10 map one to one onto icons home_tab1 to home_tab11 and eleven activity
     * classes. An empty array gives an empty list.
     */
    public static List<SearchInfoBean> getSearchList(Context context) {
        List<SearchInfoBean> list = new ArrayList<>();
        String[] array = context.getResources().getStringArray(R.array.home_function_array);
        // These are declared outside the loop, so each bean gets whatever values the last matching
        // case set.
        int imageId = 0;
        String className = "";
        if (array != null) {
            for (int i = 0; i < array.length; i++) {
                SearchInfoBean bean = new SearchInfoBean();
                bean.index = i;
                bean.name = array[i];
                switch (i) {
                    case 0:
                        imageId = R.mipmap.home_tab1;
                        className = QCToolActivity.class.getName();
                        break;
                    case 1:
                        imageId = R.mipmap.home_tab2;
                        className = FabricInspectionActivity.class.getName();
                        break;
                    case 2:
                        imageId = R.mipmap.home_tab3;
                        className = Menu3Activity.class.getName();
                        break;
                    case 3:
                        imageId = R.mipmap.home_tab4;
                        className = SeparatedActivity.class.getName();
                        break;
                    case 4:
                        imageId = R.mipmap.home_tab5;
                        className = AnalysisOptActivity.class.getName();
                        break;
                    case 5:
                        imageId = R.mipmap.home_tab6;
                        className = MenuItem4Activity.class.getName();
                        break;
                    case 6:
                        imageId = R.mipmap.home_tab7;
                        className = MenuItem5Activity.class.getName();
                        break;
                    case 7:
                        imageId = R.mipmap.home_tab8;
                        className = MenuItem6Activity.class.getName();
                        break;
                    case 8:
                        imageId = R.mipmap.home_tab9;
                        className = NineDomainAnalysisActivity.class.getName();
                        break;
                    case 9:
                        imageId = R.mipmap.home_tab10;
                        className = CustomColorCardActivity.class.getName();
                        break;
                    case 10:
                        imageId = R.mipmap.home_tab11;
                        className = StandardColorsActivity.class.getName();
                        break;
                    // An index of 11 or more matches no case, so its bean repeats the previous
                    // entry's values: StandardColorsActivity and home_tab11 for index 11.
                    default:
                        break;
                }
                // Class.getName stores the fully qualified name, such as
                // com.dorvirio.fabriexpert.ui.home.menu1.QCToolActivity for index 0.
                bean.className = className;
                bean.resId = imageId;
                list.add(bean);
            }
        }
        return list;
    }
}
