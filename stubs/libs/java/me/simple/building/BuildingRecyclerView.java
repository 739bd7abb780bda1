// Stand-in for BuildingRecyclerView (com.github.simplepeng:BuildingRecyclerView): not served by
// Maven Central. A RecyclerView built from registered rows: register(layoutId) adds a row (with its
// type, onBind and onItemClick), build() shows them all in register order. Written from FindFragment.
package me.simple.building;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows one row per registered Section, in register order. build() gives the adapter a copy of the
 * list, and each row's position doubles as its view type, so onCreateViewHolder inflates that
 * section's layout and sets its click callback while onBindViewHolder runs its onBind. Sections
 * registered after build() appear only after another build().
 */
public class BuildingRecyclerView extends RecyclerView {
    private final List<Section> sections = new ArrayList<>();

    public BuildingRecyclerView(Context context) {
        super(context);
    }

    public BuildingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BuildingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Adds one row inflated from layoutId. */
    public Section register(int layoutId) {
        Section section = new Section(layoutId);
        sections.add(section);
        return section;
    }

    /** Shows the registered rows; call it after the last register. */
    public void build() {
        if (getLayoutManager() == null) setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(new SectionAdapter(new ArrayList<>(sections)));
    }

    public static class Section {
        final int layoutId;
        String type;
        Function1<? super BuildingViewHolder, Unit> onBind;
        Function1<? super BuildingViewHolder, Unit> onItemClick;

        Section(int layoutId) {
            this.layoutId = layoutId;
        }

        public Section type(String type) {
            this.type = type;
            return this;
        }

        public Section onBind(Function1<? super BuildingViewHolder, Unit> onBind) {
            this.onBind = onBind;
            return this;
        }

        public Section onItemClick(Function1<? super BuildingViewHolder, Unit> onItemClick) {
            this.onItemClick = onItemClick;
            return this;
        }
    }

    public static class BuildingViewHolder extends ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        BuildingViewHolder(View itemView) {
            super(itemView);
        }

        public View getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }

        public BuildingViewHolder setText(int id, CharSequence text) {
            View view = getView(id);
            if (view instanceof TextView) ((TextView) view).setText(text);
            return this;
        }
    }

    static class SectionAdapter extends Adapter<BuildingViewHolder> {
        final List<Section> sections;

        SectionAdapter(List<Section> sections) {
            this.sections = sections;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public BuildingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Section section = sections.get(viewType);
            View view = LayoutInflater.from(parent.getContext()).inflate(section.layoutId, parent, false);
            BuildingViewHolder holder = new BuildingViewHolder(view);
            if (section.onItemClick != null) {
                view.setOnClickListener(v -> section.onItemClick.invoke(holder));
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(BuildingViewHolder holder, int position) {
            Section section = sections.get(position);
            if (section.onBind != null) section.onBind.invoke(holder);
        }

        @Override
        public int getItemCount() {
            return sections.size();
        }
    }
}
