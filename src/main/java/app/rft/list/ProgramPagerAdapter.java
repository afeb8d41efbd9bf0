/*
 * Supplies two ViewPager2 pages for one program. Page 0 is the on-demand detail fragment built
 * from the program and source tag. Page 1 is a chat fragment looked up by route, with the
 * program's channel id and program id passed as arguments.
 */
package app.rft.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.fragment.RtfOnDemandDetailFragment;

public class ProgramPagerAdapter extends FragmentStateAdapter {

    public ProgramBean program;
    public String sourceTag;

    public ProgramPagerAdapter(@NonNull FragmentActivity fragmentActivity, ProgramBean programBean, String sourceTag) {
        super(fragmentActivity);
        this.program = programBean;
        this.sourceTag = sourceTag;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 falls through to the chat page, and with getItemCount fixed at
        // 2 that can only be position 1.
        if (position == 0) {
            return RtfOnDemandDetailFragment.newInstance(program, sourceTag);
        }
        Bundle args = new Bundle();
        args.putString("channelId", program.getChannelId());
        args.putString("programId", program.getId());
        args.putInt("RTFType", 2);
        args.putBoolean("IS_POLLING", true);
        return AppNavigator.getFragment("/rft/RftChatFragment", args);
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
