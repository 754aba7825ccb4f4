/*
 * Holds one article entry for a list and carries it between Android components through Parcelable.
 * getDataList builds a fixed set of seven sample entries, each given an image or a video address,
 * and stamps them with the current date. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, which differs from their declaration order, so both must change
 * together.
 */
package com.dorvirio.fabriexpert.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class ArticleResultBean implements Parcelable {
    public String iconUrl;//头像地址

    public String title;//标题
    public String company_name;//作者
    public String content;//文章列表显示内容
    public int count;//浏览数量
    public String imageUrl;//图片地址
    public String videoUrl;//视频地址
    public String article;//全文内容
    public String postDate;//发帖日期

    public ArticleResultBean() {

    }


    //获取文章列表数据
    public static List<ArticleResultBean> getDataList() {
        List<ArticleResultBean> list = new ArrayList<>();


        // Seven entries, i from 0 to 6; the index is appended to title, author and summary so each
        // entry differs, and it also serves as the view count.
        for (int i = 0; i < 7; i++) {
            ArticleResultBean bean = new ArticleResultBean();
            bean.title = "如何筛选活性印花染料" + i;
            bean.company_name = "示例科技" + i;
            bean.content = "用于活性印花的染料有不同于活性染色染料，不是所有的染色染料就能…" + i;
            bean.count = i;
            // Starts empty so entries that get an image still have a non-null video field.
            bean.videoUrl = "";
            // Entries 1 and 4 get a video and keep a null imageUrl, entry 3 gets an empty
            // imageUrl, and 0, 2, 5 and 6 get images, 6 through default.
            switch (i) {
                case 0:
                    bean.imageUrl = "https://coloro.org.cn/media/wysiwyg/Advisory/advisory.jpg";
                    break;
                case 1:
                    bean.videoUrl = "https://vod.300hu.com/4c1f7a6atransbjngwcloud1oss/0b6a3752376790797532540929/v.f30.mp4?source=1&h265=v.f1022_h265.mp4&dockingId=9f1aee3a-da89-469e-8eb7-56cd8c16dbd21";
                    break;
                case 2:
                    bean.imageUrl = "https://coloro.org.cn/media/wysiwyg/Advisory/color_managment.jpg";
                    break;
                case 3:
                    bean.imageUrl = "";
                    break;
                case 4:
                    bean.videoUrl = "https://pointshow.oss-cn-hangzhou.aliyuncs.com/McTk51586843620689.mp4";
                    break;
                case 5:
                    bean.imageUrl = "https://coloro.org.cn/media/wysiwyg/Advisory/how_we_deliver.jpg";
                    break;
                default:
                    bean.imageUrl = "https://coloro.org.cn/media/wysiwyg/Advisory/coloro_strategy_innovation.jpg";
                    break;

            }


            bean.iconUrl = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1604127083457&di=8b3b855058b762448c7718220701999f&imgtype=0&src=http%3A%2F%2Fimg2.woyaogexing.com%2F2020%2F02%2F18%2F7573e20706ca4412920c4890c14600b1%2521400x400.jpeg";
            bean.postDate = DateUtil.getCurrDate("yyyy-MM-DD");
            // article is never set here, so it stays null in all seven entries.
            list.add(bean);
        }

        return list;
    }

    /**
     * Reads title, author, summary, count, icon, image, video, date and article in that order; any
     * change here needs the same change in writeToParcel.
     */
    protected ArticleResultBean(Parcel in) {
        title = in.readString();
        company_name = in.readString();
        content = in.readString();
        count = in.readInt();
        iconUrl = in.readString();
        imageUrl = in.readString();
        videoUrl = in.readString();
        postDate = in.readString();
        article = in.readString();
    }

    public static final Creator<ArticleResultBean> CREATOR = new Creator<ArticleResultBean>() {
        @Override
        public ArticleResultBean createFromParcel(Parcel in) {
            return new ArticleResultBean(in);
        }

        @Override
        public ArticleResultBean[] newArray(int size) {
            return new ArticleResultBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, as none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.company_name);
        dest.writeString(this.content);
        dest.writeInt(this.count);
        dest.writeString(this.iconUrl);
        dest.writeString(this.imageUrl);
        dest.writeString(this.videoUrl);
        dest.writeString(this.postDate);
        dest.writeString(this.article);
    }
}
