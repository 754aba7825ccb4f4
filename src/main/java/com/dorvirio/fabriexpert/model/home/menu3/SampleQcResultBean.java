/*
 * Plain holder for one sample QC list entry (image address, colour name, category, creation date
 * and material), plus a view type and a report state. getData fills a list of ten generated
 * entries.
 */
package com.dorvirio.fabriexpert.model.home.menu3;

import com.dorvirio.fabriexpert.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SampleQcResultBean {
    public String imgAddr;//图片地址
    public String colorName;//颜色名称
    public String category;//小样印染厂
    public String createDate;// 创建日期
    public String material;// 全棉双面针织布

    public SampleQcResultBean(String imgAddr, String colorName, String category, String createDate, String material, int viewType) {
        this.imgAddr = imgAddr;
        this.colorName = colorName;
        this.category = category;
        this.createDate = createDate;
        this.material = material;
        this.viewType = viewType;
    }

    /**
     * Both default to 0; the constructor overwrites viewType, while reportState changes only by
     * direct assignment.
     */
    public int viewType = 0;
    public int reportState = 0;

    public static List<SampleQcResultBean> getData() {
        List<SampleQcResultBean> list = new ArrayList<>();
        // Builds ten entries with i running from 0 to 9, each with an empty image address,
        // viewType 0 and the current date. For example, i = 3 gives colour text ending in
        // "0208GYY03".
        for (int i = 0; i < 10; i++) {
            SampleQcResultBean item = new SampleQcResultBean(
                    "", "颜色：0208GYY0" + i,
                    "小样印染厂" + i,
                    DateUtil.DateToStr(new Date()),
                    "全棉双面针织布" + i,
                    0);
            list.add(item);
        }
        return list;
    }
}
