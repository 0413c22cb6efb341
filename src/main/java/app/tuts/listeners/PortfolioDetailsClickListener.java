/*
 * Forwards each click to TutsPortfolioActivity.handleClick with the portfolio screen given at
 * construction. The listener keeps no other state and adds no logic of its own.
 */
package app.tuts.listeners;

import android.view.View;

import com.gartefen.trading.zeroinvestment.tutsscreen.TutsPortfolioActivity;

public final class PortfolioDetailsClickListener implements View.OnClickListener {
    public final TutsPortfolioActivity portfolio;

    public PortfolioDetailsClickListener(TutsPortfolioActivity portfolio) {
        this.portfolio = portfolio;
    }

    @Override
    public final void onClick(View view) {
        TutsPortfolioActivity.handleClick(this.portfolio);
    }
}
