/*
 * Runs static queries on the COLORS_BEAN table through the app's shared greenDAO session: load
 * every row, filter by page, or return the first row matching a normalised name.
 */
package com.dorvirio.fabriexpert.greendao;

import android.text.TextUtils;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;

import java.util.List;

/**
 * 数据库操作工具
 */
public class ColorsBeanDaoHelper {

	public static List<ColorsBean> findAll() {
		return ArgusApp.getInstance().getSession()
				.getColorsBeanDao().loadAll();
	}
	
	
	
	/**
	 * 通过页数查询
	 */
	public static List<ColorsBean> getDataByPage(int page) {
		
		// The int page is bound as its decimal string, e.g. 3 binds "3".
		return ArgusApp.getInstance().getSession().queryRaw(ColorsBean.class, "where page=?", new String[]{page + ""});
	}
	
	/**
	 * 通过name查询
	 */
	public static ColorsBean findByName(String name) {
		String queryName = name;
		if (!TextUtils.isEmpty(name)) {
			// A non-empty name gets the prefix and loses every hyphen, so "A-B" becomes "COLORO
			// AB"; an empty name is queried unchanged, and a null one becomes the string "null"
			// through the concatenation below.
			queryName = "COLORO " + name.replace("-", "");
		}
		List<ColorsBean> beans = ArgusApp.getInstance().getSession().queryRaw(ColorsBean.class, "where name=?", new String[]{queryName + ""});
		
		// Only the first match is returned, and null when nothing matches.
		if (beans != null && beans.size() > 0) {
			return beans.get(0);
		}
		return null;
	}
}
