/*
 * Backs a ViewPager of banners: each page is inflated from row_slider_image when the pager asks,
 * gets its image from the URL at that position through Picasso, and is removed when the pager lets
 * it go. The list is kept by reference, not copied.
 */
package com.zendero.texcutiveemployee.home.home_fragment.slider.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zendero.texcutiveemployee.R;

import java.util.ArrayList;

/**
 * One page per banner image URL, loaded with Picasso; a tap on a page hands the whole list to the
 * listener.
 */
public class SliderAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<String> imageList;
    private SliderImageClickedListner sliderImageClickedListner;

    public SliderAdapter(Context context, ArrayList<String> imageList, SliderImageClickedListner sliderImageClickedListner) {
        this.context = context;
        this.imageList = imageList;
        this.sliderImageClickedListner = sliderImageClickedListner;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is returned as the key from instantiateItem, so identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Passing false applies the container's layout params but leaves adding to the addView
        // call below; true would attach the view first and that addView would then fail.
        View view = LayoutInflater.from(context).inflate(R.layout.row_slider_image, container, false);
        ImageView imageViewSlider = view.findViewById(R.id.imageViewSlider);
        Picasso.with(context).load(imageList.get(position)).into(imageViewSlider);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every page passes the full list, not its own position, so the listener cannot
                // tell which image was tapped.
                sliderImageClickedListner.onSliderImageClicked(imageList);
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface SliderImageClickedListner {
        void onSliderImageClicked(ArrayList<String> imageListFromApi);
    }
}
