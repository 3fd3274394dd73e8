/*
 * Renders a single image card for a card ad. buildLayout is empty, so bindData does all view
 * construction: it takes the first card entry, sizes a container from the screen's shorter side,
 * and places a rounded, center-cropped, clickable image inside it. It then adds the container to
 * this view and starts loading the image. Each bindData call with a non-empty list adds another
 * container.
 */
package com.facebook.ads.redexgen.core

import android.widget.ImageView
import android.widget.RelativeLayout

class CardAdView(
    val adContext: AdContextWrapper,
    adId: String,
    val adInfo: CardAdapter
) : AdCardView(adContext, false, adId, adInfo) {

    override fun buildLayout(hc: AdContext) {

    }

    override fun bindData(hc: AdContext, info: ProductCardData) {
        val list = info.getCardInfoList()
        // A null or empty list returns before any view is created, so the card stays without
        // children.
        if (list == null || list.isEmpty()) {
            return
        }
        val i1 = list[0]
        // Example: on a 1080x2340 screen the shorter side is 1080, so the width is (1080 *
        // 0.74).toInt() = 799.
        val i3 = (Math.min(ScreenMetrics.displayMetrics.widthPixels, ScreenMetrics.displayMetrics.heightPixels) * 0.74f).toInt() // 卡片宽度为屏幕较短边的74%
        // With a width of 799, the height is (799 * 2.06) = 1645.94, truncated to 1645.
        val i4 = (i3 * 2.06f).toInt() // 卡片高度为宽度的2.06倍
        
        // 创建卡片容器
        val cardContainer = RelativeLayout(hc)
        cardContainer.layoutParams = RelativeLayout.LayoutParams(i3, i4)
        
        // 创建圆角图片视图
        val imageView = RoundedImageView(hc)
        imageView.setRadius(cornerRadius)
        imageView.setAdjustViewBounds(true)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        
        // 设置图片布局参数
        val imageLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        imageLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT) // 居中
        imageView.layoutParams = imageLayoutParams
        // The handler gets the first card entry together with this view, so a tap on the image is
        // tied to that entry.
        imageView.setOnClickListener(AdClickHandler(i1, this))
        
        // 将图片添加到卡片容器中
        cardContainer.addView(imageView)
        
        // 将卡片容器添加到当前视图
        addView(cardContainer)
        
        // 加载图片
        ImageDownloadTask(imageView, adContext.getContext()).prepare()
            .setListener(WeakLifecycleListener(this)).load(i1.title)
    }

    companion object {
        private var decodeKeys: ByteArray= byteArrayOf()
        private val cornerRadius = LayoutConstants.CORNER_RADIUS // 圆角半径
        private val cardWidth = LayoutConstants.CARD_WIDTH
        @JvmStatic
        fun decode(stringIndex: Int, offset: Int, seed: Int): String {
            return String(decodeKeys.copyOfRange(stringIndex, stringIndex + offset).map {
                (it - seed - 116).toByte()
            }.toByteArray())
        }

        @JvmStatic
        fun initDecodeTable() {
            val decodeBytes = byteArrayOf(
                
            )
            
            decodeKeys = decodeBytes
        }

        /**
         * The companion's initializers run in order, so decodeKeys is assigned here before decode
         * can read it.
         */
        init {
            initDecodeTable()
        }
    }
}
