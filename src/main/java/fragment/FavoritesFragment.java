package fragment;

import androidx.fragment.app.Fragment;

/** The event finder's FAVORITES tab (ev/MainActivity). */
public class FavoritesFragment extends Fragment {
}
