/*
 * Supplies one page per area to a view pager, each showing the area's icon, name and subtitle with
 * arrows to move between areas. The arrows do not turn the page themselves: a click posts a
 * previous or next event on the default EventBus for whoever subscribes to handle it. Each page is
 * the inflated view itself, which is why isViewFromObject compares the two directly.
 */
package net.calretia.suika.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.greenrobot.event.EventBus;

import java.util.List;

import net.calretia.suika.R;
import net.calretia.suika.SoukobanEvents;
import net.calretia.suika.area.Area;

public class AreaAdapter extends PagerAdapter {

    private Context context;
    private List<Area> areas;

    public AreaAdapter(Context context, List<Area> areas) {
        this.context = context;
        this.areas = areas;
    }

    @Override
    public int getCount() {
        return areas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated without a parent so that it can be added to the container below.
        View layout = LayoutInflater.from(context).inflate(R.layout.item_area_selection, null, false);

        Area area = areas.get(position);

        ImageView iconImageView = ButterKnife.findById(layout, R.id.series_icon);
        TextView nameTextView = ButterKnife.findById(layout, R.id.series_name);
        TextView subtitleTextView = ButterKnife.findById(layout, R.id.series_subtitle);

        iconImageView.setImageResource(area.getIconResId());
        nameTextView.setText(area.getName());
        subtitleTextView.setText(area.getSubtitle());

        ImageView nextButton = ButterKnife.findById(layout, R.id.arrow_next);
        ImageView previousButton = ButterKnife.findById(layout, R.id.arrow_previous);

        // The first page hides the previous arrow and the last page hides the next arrow. With a
        // single area both are hidden: size 1 puts position 0 at both ends.
        previousButton.setVisibility(position != 0 ? View.VISIBLE : View.GONE);
        nextButton.setVisibility(position != ( areas.size() - 1 ) ? View.VISIBLE : View.GONE);

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new SoukobanEvents.PreviousAreaEvent());
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new SoukobanEvents.NextAreaEvent());
            }
        });

        // The pager expects instantiateItem to add the page to the container itself before
        // returning it.
        container.addView(layout);

        return layout;
    }
}
