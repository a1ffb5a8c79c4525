/*
 * Gives the user list screen typed access to its pull-to-refresh container and the list inside it.
 * inflate builds the layout with no parent and passes it to bind, which casts the root and finds
 * the list by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

/** View binding of layout fragment_user_list: a refresh layout around the user grid. */
public final class FragmentUserListBinding implements ViewBinding {

    @NonNull
    private final SmartRefreshLayout rootView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentUserListBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        // refreshLayout is the root itself, so both fields point to one object.
        this.refreshLayout = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached here; the caller places getRoot() in its own hierarchy.
        return bind(inflater.inflate(R.layout.fragment_user_list, null, false));
    }

    @NonNull
    public static FragmentUserListBinding bind(@NonNull View rootView) {
        return new FragmentUserListBinding((SmartRefreshLayout) rootView,
                (RecyclerView) rootView.findViewById(R.id.recyclerView));
    }
}
