package fragment;

import androidx.fragment.app.Fragment;

/** The event finder's SEARCH tab (ev/MainActivity). */
public class SearchFragment extends Fragment {
}
