/*
 * Row click handler for the teams list. It opens PlayersActivity for the team at the stored
 * position, passing that team's number and title as the 'number' and 'name' extras. The team is
 * looked up in the adapter's list only at click time, so the position must still be valid in that
 * list.
 */
package app.sports.ui;

import android.content.Intent;
import android.view.View;

import com.prisario.bpl_schedule.PlayersActivity;
import com.prisario.bpl_schedule.TeamsActivity;

public final class TeamClickListener implements View.OnClickListener {
    public final TeamsActivity.TeamsAdapter adapter;

    public final int position;

    public TeamClickListener(TeamsActivity.TeamsAdapter teamsAdapter, int i) {
        this.adapter = teamsAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, PlayersActivity.class);
        intent.putExtra("number", adapter.teams.get(position).number);
        intent.putExtra("name", adapter.teams.get(position).title);
        adapter.context.startActivity(intent);
    }
}
