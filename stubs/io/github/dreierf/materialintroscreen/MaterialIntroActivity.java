// Stand-in for MaterialIntroScreen's MaterialIntroActivity (io.github.dreierf:material-intro-screen,
// not served by the registries here): an activity that pages through the slides added to it. It
// lays out its own screen (mis_activity_material_intro: the pager, the indicator, back and next),
// shows the slides in its ViewPager and hands the pager to its InkPageIndicator.
package io.github.dreierf.materialintroscreen;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import io.github.dreierf.materialintroscreen.widgets.InkPageIndicator;

/**
 * Pages the added slides through the layout's ViewPager and hands that pager to the layout's
 * InkPageIndicator. In this stub the layout's back and next buttons get no click listeners, unlike
 * the library, where they move between slides.
 */
public class MaterialIntroActivity extends AppCompatActivity {
    private final List<SlideFragment> slides = new ArrayList<>();
    private ViewPager pager;
    private boolean lastSlideAlphaExitTransition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mis_activity_material_intro);
        View content = findViewById(android.R.id.content);
        pager = find(content, ViewPager.class);
        if (pager != null) {
            pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                    FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @NonNull
                @Override
                public Fragment getItem(int position) {
                    return slides.get(position);
                }

                @Override
                public int getCount() {
                    return slides.size();
                }
            });
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                private boolean draggedOnLast;
                private boolean movedBack;

                @Override
                public void onPageScrolled(int position, float offset, int offsetPixels) {
                    // A drag back from the last slide scrolls a position below it.
                    if (position < slides.size() - 1) {
                        movedBack = true;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        draggedOnLast = pager.getCurrentItem() == slides.size() - 1;
                        movedBack = false;
                    } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                        // A drag past the last slide leaves the intro with a fade when enabled.
                        if (draggedOnLast && !movedBack && lastSlideAlphaExitTransition
                                && pager.getCurrentItem() == slides.size() - 1) {
                            finish();
                            overridePendingTransition(0, android.R.anim.fade_out);
                        }
                        draggedOnLast = false;
                    }
                }
            });
            InkPageIndicator indicator = find(content, InkPageIndicator.class);
            if (indicator != null) {
                indicator.setViewPager(pager);
            }
        }
    }

    public void enableLastSlideAlphaExitTransition(boolean enable) {
        lastSlideAlphaExitTransition = enable;
    }

    public void addSlide(SlideFragment slide) {
        slides.add(slide);
        if (pager != null && pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
