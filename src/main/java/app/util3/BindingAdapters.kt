/*
 * Data-binding adapters, named by layout attributes, that push bound values onto views: login and
 * VIP state into avatar and name-plate styling, purchase-item data into price badges and selection
 * backgrounds, the chosen payment index into icon state, and several kinds of image source into an
 * ImageView. The fixed rounded backgrounds are built once, when the object is first used, with dp
 * sizes converted through the application context, so MyApplication.context must be ready by then.
 */
package app.util3

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableInt
import icons.PackageIconLoader
import app.image.ImageLoader
import com.mc.ldq.R
import com.qj.zddjq.MyApplication
import com.qj.zddjq.data.BuyVipDataBean
import com.qj.zddjq.data.SettingBean
import com.qj.zddjq.data.beans.UserInfoBean
import com.qj.zddjq.view.SettingView
import shape.ShapeHelper
import logging.Logger

object BindingAdapters {

    /**
     * normalBackground and vipBackground are single instances set on every name plate that uses
     * them, not copies made per view.
     */
    val normalBackground: Drawable =
        ShapeHelper.builder()
            .solidColor(Color.parseColor("#FF999999"))
            .cornerRadius(ShapeHelper.dpToPx(MyApplication.context, 10f))
            .build()
    val cornerRadius: Int = ShapeHelper.dpToPx(MyApplication.context, 10f)
    val smallCornerBackground: Drawable =
        ShapeHelper.builder()
            .solidColor(Color.parseColor("#FFFFE9E2"))
            .cornerRadius(ShapeHelper.dpToPx(MyApplication.context, 6f))
            .build()
    /**
     * setItemBuySelectBg uses this 20dp pixel value as its corner radius.
     */
    val iconSize: Int = ShapeHelper.dpToPx(MyApplication.context, 20f)
    val vipBackground: Drawable =
        ShapeHelper.builder()
            .solidColor(Color.parseColor("#FFFFB300"))
            .cornerRadius(ShapeHelper.dpToPx(MyApplication.context, 10f))
            .build()

    @BindingAdapter("app_icon_package_name")
    @JvmStatic
    fun setAppIcon(imageView: ImageView, packageName: String) {
        // The drawable comes from the PackageIconLoader singleton, looked up by packageName.
        imageView.setImageDrawable(PackageIconLoader.getInstance().getPackageDrawable(packageName))
    }

    @BindingAdapter("user_head")
    @JvmStatic
    fun setUserHead(imageView: ImageView, userInfoBean: UserInfoBean) {
        // Only a logged-in user with isVipType true gets ic_normal_head; logged-out users and
        // logged-in non-VIP users both get ic_default_header.
        if (!userInfoBean.isLogin) {
            imageView.setImageResource(R.mipmap.ic_default_header)
        } else {
            if (userInfoBean.isVipType) {
                imageView.setImageResource(R.mipmap.ic_normal_head)
            } else {
                imageView.setImageResource(R.mipmap.ic_default_header)
            }
        }
    }

    @BindingAdapter("user_name_plate")
    @JvmStatic
    fun setUserNamePlate(textView: TextView, userInfoBean: UserInfoBean) {
        // A vipType of exactly 0 gets normalBackground and a fixed message; any other value gets
        // vipBackground and vipTime formatted by TimeUtils2.formatDate.
        if (userInfoBean.vipType == 0) {
            textView.setBackground(normalBackground)
            textView.setText("\u60a8\u8fd8\u4e0d\u662fVIP\u4f1a\u5458")
        } else {
            textView.setBackground(vipBackground)
            textView.setText("" + TimeUtils2.formatDate(userInfoBean.vipTime) + "")
        }
    }

    @BindingAdapter("subtract_bg")
    @JvmStatic
    fun setSubtractBackground(textView: TextView, buyVipDataBean: BuyVipDataBean) {
        textView.setBackground(smallCornerBackground)
        // Displays the saving as originalPrice minus price, so 30 and 18 show 12; concatenating
        // with empty strings only turns the number into text.
        textView.setText("" + (buyVipDataBean.originalPrice - buyVipDataBean.price) + "")
        textView.setTextColor(Color.parseColor("#FFFF7755"))
    }

    @BindingAdapter("middle_horizontal_line")
    @JvmStatic
    fun setStrikeThrough(textView: TextView, buyVipDataBean: String) {
        // setFlags replaces the paint's whole flag set with strike-through and anti-alias, so any
        // other paint flags the TextView had are cleared.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
    }

    @BindingAdapter("wei_xin_pay_src")
    @JvmStatic
    fun setWeiXinPaySrc(imageView: ImageView, observableInt: ObservableInt) {
        // The observable holds the selected payment index: 0 marks this icon selected and any
        // other value unselected, while setAlipaySrc treats 1 as selected, so at most one of the
        // two shows as selected.
        if (observableInt.get() == 0) {
            imageView.setImageResource(R.mipmap.ic_wechat_select)
        } else {
            imageView.setImageResource(R.mipmap.ic_wechat_un_select)
        }
    }

    @BindingAdapter("")
    @JvmStatic
    fun setAlipaySrc(imageView: ImageView, observableInt: ObservableInt) {
        if (observableInt.get() == 1) {
            imageView.setImageResource(R.mipmap.ic_alipay_select)
        } else {
            imageView.setImageResource(R.mipmap.ic_alipay_un_select)
        }
    }

    @BindingAdapter("item_buy_select_bg")
    @JvmStatic
    fun setItemBuySelectBg(view: View, isSelect: Boolean) {
        var drawable: Drawable
        // Selected items get a top-to-bottom gradient and unselected items a flat fill; both have
        // a 1dp stroke and iconSize corners, and a new drawable is built on every call so each
        // view owns its own.
        if (isSelect) {
            Logger.debug()
            drawable = ShapeHelper.builder().solidColor(Color.parseColor("#FFFFF6EC"))
                .gradient(GradientDrawable.Orientation.TOP_BOTTOM,
                    Color.parseColor("#FFFFF6EC"),
                    Color.parseColor("#FFFFE2C6"))
                .cornerRadius(iconSize)
                .strokeWidth(ShapeHelper.dpToPx(MyApplication.context, 1f))
                .strokeColor(Color.parseColor("#FFFF7755"))
                .build()
        } else {
            Logger.debug()
            drawable = ShapeHelper.builder().solidColor(Color.parseColor("#FFFFFFFF"))
                .cornerRadius(iconSize)
                .strokeWidth(ShapeHelper.dpToPx(MyApplication.context, 1f))
                .strokeColor(Color.parseColor("#FFEAEAEA"))
                .build()
        }
        view.setBackground(drawable)
    }

    @BindingAdapter("img_src")
    @JvmStatic
    fun setImageResId(imageView: ImageView, resId: Int) {
        imageView.setImageResource(resId)
    }

    @BindingAdapter("setting_info")
    @JvmStatic
    fun setSettingInfo(settingView: SettingView, settingBean: SettingBean) {
        // msg becomes the SettingView title and res becomes its icon.
        settingView.setTitleUpdate(settingBean.msg)
        settingView.setIconUpdate(settingBean.res)
    }

    @BindingAdapter("margin_top_num")
    @JvmStatic
    fun setMarginTop(view: View, num: Int) {
        // Adds the status bar height to the current top margin in place, so 16px plus 72px gives
        // 88px, and a repeat call adds it again. Layout params other than ConstraintLayout or
        // LinearLayout ones are left unchanged.
        val layoutParams = view.getLayoutParams()
        val statusBarHeight: Int = AppUtils.getStatusBarHeight()
        if (layoutParams is ConstraintLayout.LayoutParams) {
            Logger.debug("marginTop a  " + (layoutParams.topMargin + statusBarHeight))
            layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin + statusBarHeight,
                layoutParams.rightMargin,
                layoutParams.bottomMargin
            )
        } else if (layoutParams is LinearLayout.LayoutParams) {
            Logger.debug("marginTop b  " + (layoutParams.topMargin + statusBarHeight))
            layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin + statusBarHeight,
                layoutParams.rightMargin,
                layoutParams.bottomMargin
            )
        }
    }

    @BindingAdapter("image_any")
    @JvmStatic
    fun setImageAny(imageView: ImageView, imgUrl: Any?) {
        // Chooses by runtime type: a String is loaded through ImageLoader, and a Drawable, Bitmap
        // or Int resource id is set directly. Null or any other type leaves the current image
        // unchanged.
        if (imgUrl == null) return
        if (imgUrl is String) {
            ImageLoader.loadImage(imageView.context, imgUrl, 0, 0, null).into(imageView)
        } else if (imgUrl is Drawable) {
            imageView.setImageDrawable(imgUrl)
        } else if (imgUrl is Bitmap) {
            imageView.setImageBitmap(imgUrl)
        } else if (imgUrl is Int) {
            imageView.setImageResource(imgUrl)
        }
    }
}
