/*
 * Supplies one GameItem per weekly objective to a RecyclerView, mapping each objective's name to a
 * Link through LinkHelper. Each objective also supplies its day as a GameDay. The holder binds the
 * item and, when it is today's, reports it to the ObjectiveSelectedListener straight away. After
 * that, a tap on any item reports the same link and objective through the callback installed in
 * onBindViewHolder.
 */
package com.qualaria.boredbutton.GameOfTheDay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;

import com.qualaria.boredbutton.GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective;
import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.Link.LinkHelper;

import java.util.List;

import app.model.GameDay;

public class GameItemAdapter extends RecyclerView.Adapter<GameItemAdapter.GameItemViewHolder> {

    private final Context context;
    /**
     * Stored by reference, and its size is the item count, so changes to the list need the adapter
     * to be notified.
     */
    private final List<GetWeeklyGameObjective> weeklyGameObjectives;
    private final ObjectiveSelectedListener listener;

    public GameItemAdapter(Context context, List<GetWeeklyGameObjective> weeklyGameObjectives, ObjectiveSelectedListener listener) {
        super();
        this.context = context;
        this.weeklyGameObjectives = weeklyGameObjectives;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return weeklyGameObjectives.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GameItemViewHolder holder, int position) {


        AnalyticsTracker.instance.logBreadcrumb("GameItemAdapter has " + weeklyGameObjectives.size() + " objectives");
        GetWeeklyGameObjective objective = weeklyGameObjectives.get(position);
        AnalyticsTracker.instance.logBreadcrumb("Generating object of Link with name" + objective.name());

        // The objective name serves as the link code.
        Link link = LinkHelper.shared.getLinkWithCode(objective.name());


        // Binding runs before the tap callback is installed, so the first report for today's item
        // comes from holder.bind, not from GameItem's own callback.
        holder.bind(link, objective.getDay());
        holder.gameItem.setOnGameSelected(() -> listener.onObjectiveSelected(link, objective));
    }

    @Override
    public @NonNull
    GameItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Views are built in code, and parent and viewType are ignored; the context-only GameItem
        // constructor means no XML attributes apply.
        GameItem itemView = new GameItem(context);

        return new GameItemViewHolder(itemView);
    }

    public interface ObjectiveSelectedListener {


        void onObjectiveSelected(Link link, GetWeeklyGameObjective objective);
    }

    public class GameItemViewHolder extends RecyclerView.ViewHolder {

        private final GameItem gameItem;

        public GameItemViewHolder(@NonNull View itemView) {
            super(itemView);
            gameItem = (GameItem) itemView;
        }

        public void bind(Link link, GameDay game) {
            AnalyticsTracker.instance.logBreadcrumb("Setting GameItem with link " + link);
            gameItem.bind(link, game);
            // Today's game is reported as selected as soon as it is bound
            if (gameItem.isToday && listener != null) {
                // The objective is looked up again by the holder's adapter position instead of
                // being passed in.
                listener.onObjectiveSelected(link, weeklyGameObjectives.get(getBindingAdapterPosition()));
            }
        }
    }
}
