/*
 * Binds the connect-wallet screen layout, a ConstraintLayout, to twenty-four public typed fields.
 * inflate builds the tree from fragment_connect_wallet and hands it to bind, and bind can also be
 * called on a root inflated elsewhere. bind searches for twenty-three children by id in a fixed
 * order and reuses the root itself as connectWalletContainer. It then either returns a fully
 * populated binding or throws on the first missing id. Because every field is final and non-null,
 * callers can use any view without null checks, but a binding only refers to the one tree it was
 * built from.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class FragmentConnectWalletBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView btnAdfree;
    @NonNull
    public final AppCompatImageView btnClose;
    /**
     * The wallet action fields are typed as LinearLayout containers, not buttons, so only View and
     * ViewGroup methods are available on them.
     */
    @NonNull
    public final LinearLayout btnConnectWallet;
    @NonNull
    public final LinearLayout btnDisconnectWallet;
    @NonNull
    public final LinearLayout btnWalletDeposit;
    @NonNull
    public final LinearLayout btnWalletWithdraw;
    /**
     * Not found by id: bind assigns the root to it, so it is identical to rootView.
     */
    @NonNull
    public final ConstraintLayout connectWalletContainer;
    @NonNull
    public final FrameLayout gifContainer;
    @NonNull
    public final AppCompatImageView ivConnectWalletTitle;
    /**
     * A plain ImageView, unlike the AppCompatImageView fields; the lookup result is cast to
     * whatever type is declared here, so the layout must declare a compatible class under this id.
     */
    @NonNull
    public final ImageView ivGifBox;
    @NonNull
    public final LinearLayout layoutAdfreeWithGif;
    @NonNull
    public final AppCompatTextView tvConnect;
    @NonNull
    public final AppCompatTextView tvConnectWalletContent1;
    @NonNull
    public final AppCompatTextView tvConnectWalletContent2;
    /**
     * The three content layouts are separate required lookups, so removing any of their ids from
     * the layout makes bind throw.
     */
    @NonNull
    public final LinearLayout tvConnectWalletContentLayout1;
    @NonNull
    public final LinearLayout tvConnectWalletContentLayout2;
    @NonNull
    public final LinearLayout tvConnectWalletContentLayout3;
    @NonNull
    public final AppCompatTextView tvConnectWalletDeposit;
    @NonNull
    public final AppCompatTextView tvConnectWalletTitle;
    @NonNull
    public final AppCompatTextView tvConnectWalletUniteBalance;
    @NonNull
    public final AppCompatTextView tvConnectWalletUniteBalanceValue;
    @NonNull
    public final AppCompatTextView tvConnectWalletWithdraw;
    @NonNull
    public final AppCompatTextView tvDisconnect;
    @NonNull
    public final AppCompatTextView tvWalletAddress;

    /**
     * Takes all twenty-five views by position, so the argument order in bind must match these
     * parameters exactly; many share a type, so a swapped pair would still compile.
     */
    private FragmentConnectWalletBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnAdfree,
            @NonNull AppCompatImageView btnClose, @NonNull LinearLayout btnConnectWallet,
            @NonNull LinearLayout btnDisconnectWallet, @NonNull LinearLayout btnWalletDeposit,
            @NonNull LinearLayout btnWalletWithdraw, @NonNull ConstraintLayout connectWalletContainer,
            @NonNull FrameLayout gifContainer, @NonNull AppCompatImageView ivConnectWalletTitle,
            @NonNull ImageView ivGifBox, @NonNull LinearLayout layoutAdfreeWithGif,
            @NonNull AppCompatTextView tvConnect, @NonNull AppCompatTextView tvConnectWalletContent1,
            @NonNull AppCompatTextView tvConnectWalletContent2, @NonNull LinearLayout tvConnectWalletContentLayout1,
            @NonNull LinearLayout tvConnectWalletContentLayout2, @NonNull LinearLayout tvConnectWalletContentLayout3,
            @NonNull AppCompatTextView tvConnectWalletDeposit, @NonNull AppCompatTextView tvConnectWalletTitle,
            @NonNull AppCompatTextView tvConnectWalletUniteBalance,
            @NonNull AppCompatTextView tvConnectWalletUniteBalanceValue,
            @NonNull AppCompatTextView tvConnectWalletWithdraw, @NonNull AppCompatTextView tvDisconnect,
            @NonNull AppCompatTextView tvWalletAddress) {
        this.rootView = rootView;
        this.btnAdfree = btnAdfree;
        this.btnClose = btnClose;
        this.btnConnectWallet = btnConnectWallet;
        this.btnDisconnectWallet = btnDisconnectWallet;
        this.btnWalletDeposit = btnWalletDeposit;
        this.btnWalletWithdraw = btnWalletWithdraw;
        this.connectWalletContainer = connectWalletContainer;
        this.gifContainer = gifContainer;
        this.ivConnectWalletTitle = ivConnectWalletTitle;
        this.ivGifBox = ivGifBox;
        this.layoutAdfreeWithGif = layoutAdfreeWithGif;
        this.tvConnect = tvConnect;
        this.tvConnectWalletContent1 = tvConnectWalletContent1;
        this.tvConnectWalletContent2 = tvConnectWalletContent2;
        this.tvConnectWalletContentLayout1 = tvConnectWalletContentLayout1;
        this.tvConnectWalletContentLayout2 = tvConnectWalletContentLayout2;
        this.tvConnectWalletContentLayout3 = tvConnectWalletContentLayout3;
        this.tvConnectWalletDeposit = tvConnectWalletDeposit;
        this.tvConnectWalletTitle = tvConnectWalletTitle;
        this.tvConnectWalletUniteBalance = tvConnectWalletUniteBalance;
        this.tvConnectWalletUniteBalanceValue = tvConnectWalletUniteBalanceValue;
        this.tvConnectWalletWithdraw = tvConnectWalletWithdraw;
        this.tvDisconnect = tvDisconnect;
        this.tvWalletAddress = tvWalletAddress;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConnectWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parentViewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false keeps the returned view the inflated root
        // that bind expects, while still letting the parent supply layout parameters.
        View root = inflater.inflate(R.layout.fragment_connect_wallet, parentViewGroup, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but no parent was given.
            parentViewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConnectWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, leaving placement of the root to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConnectWalletBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            // Lookups run in the same alphabetical order as the fields, so a missing btn_adfree is
            // reported before any other missing view.
            id = R.id.btn_adfree;
            AppCompatImageView btnAdfree = ViewBindings.findChildViewById(rootView, id);
            if (btnAdfree == null) {
                break missingId;
            }

            id = R.id.btn_close;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_connect_wallet;
            // ViewBindings returns its result through an unchecked generic cast, so a view of a
            // different class under this id fails with ClassCastException on assignment, not with
            // the missing-view exception.
            LinearLayout btnConnectWallet = ViewBindings.findChildViewById(rootView, id);
            if (btnConnectWallet == null) {
                break missingId;
            }

            id = R.id.btn_disconnect_wallet;
            LinearLayout btnDisconnectWallet = ViewBindings.findChildViewById(rootView, id);
            if (btnDisconnectWallet == null) {
                break missingId;
            }

            id = R.id.btn_wallet_deposit;
            LinearLayout btnWalletDeposit = ViewBindings.findChildViewById(rootView, id);
            if (btnWalletDeposit == null) {
                break missingId;
            }

            id = R.id.btn_wallet_withdraw;
            LinearLayout btnWalletWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (btnWalletWithdraw == null) {
                break missingId;
            }

            // The root is taken by cast while id still holds R.id.btn_wallet_withdraw; a failed
            // cast throws ClassCastException at once, so that leftover id is never reported.
            ConstraintLayout connectWalletContainer = (ConstraintLayout) rootView;

            id = R.id.gif_container;
            FrameLayout gifContainer = ViewBindings.findChildViewById(rootView, id);
            if (gifContainer == null) {
                break missingId;
            }

            id = R.id.iv_connect_wallet_title;
            AppCompatImageView ivConnectWalletTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectWalletTitle == null) {
                break missingId;
            }

            id = R.id.iv_gif_box;
            ImageView ivGifBox = ViewBindings.findChildViewById(rootView, id);
            if (ivGifBox == null) {
                break missingId;
            }

            id = R.id.layout_adfree_with_gif;
            LinearLayout layoutAdfreeWithGif = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdfreeWithGif == null) {
                break missingId;
            }

            id = R.id.tv_connect;
            AppCompatTextView tvConnect = ViewBindings.findChildViewById(rootView, id);
            if (tvConnect == null) {
                break missingId;
            }

            id = R.id.tv_connect_wallet_content_1;
            AppCompatTextView tvConnectWalletContent1 = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectWalletContent1 == null) {
                break missingId;
            }

            id = R.id.tv_connect_wallet_content_2;
            AppCompatTextView tvConnectWalletContent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectWalletContent2 == null) {
                break missingId;
            }

            // The content layouts are looked up after the two content text views, because lookups
            // follow alphabetical id order rather than their position in the screen.
            id = R.id.tv_connect_wallet_content_layout_1;
            LinearLayout tvConnectWalletContentLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectWalletContentLayout1 == null) {
                break missingId;
            }

            id = R.id.tv_connect_wallet_content_layout_2;
            LinearLayout tvConnectWalletContentLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectWalletContentLayout2 == null) {
                break missingId;
            }

            id = R.id.tv_connect_wallet_content_layout_3;
            LinearLayout tvConnectWalletContentLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectWalletContentLayout3 == null) {
                break missingId;
            }

            id = R.id.tv_connect_wallet_deposit;
            AppCompatTextView tvConnectWalletDeposit = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectWalletDeposit == null) {
                break missingId;
            }

            id = R.id.tv_connect_wallet_title;
            AppCompatTextView tvConnectWalletTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectWalletTitle == null) {
                break missingId;
            }

            id = R.id.tv_connect_wallet_unite_balance;
            AppCompatTextView tvConnectWalletUniteBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectWalletUniteBalance == null) {
                break missingId;
            }

            id = R.id.tv_connect_wallet_unite_balance_value;
            AppCompatTextView tvConnectWalletUniteBalanceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectWalletUniteBalanceValue == null) {
                break missingId;
            }

            id = R.id.tv_connect_wallet_withdraw;
            AppCompatTextView tvConnectWalletWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectWalletWithdraw == null) {
                break missingId;
            }

            id = R.id.tv_disconnect;
            AppCompatTextView tvDisconnect = ViewBindings.findChildViewById(rootView, id);
            if (tvDisconnect == null) {
                break missingId;
            }

            // Last lookup: the binding is built only once this one also succeeds.
            id = R.id.tv_wallet_address;
            AppCompatTextView tvWalletAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletAddress == null) {
                break missingId;
            }

            // The cast here cannot fail, because the same cast on the same root already succeeded
            // when connectWalletContainer was assigned; that root is passed twice, as rootView and
            // as connectWalletContainer.
            return new FragmentConnectWalletBinding((ConstraintLayout) rootView, btnAdfree, btnClose,
                    btnConnectWallet, btnDisconnectWallet, btnWalletDeposit, btnWalletWithdraw,
                    connectWalletContainer, gifContainer, ivConnectWalletTitle, ivGifBox, layoutAdfreeWithGif,
                    tvConnect, tvConnectWalletContent1, tvConnectWalletContent2, tvConnectWalletContentLayout1,
                    tvConnectWalletContentLayout2, tvConnectWalletContentLayout3, tvConnectWalletDeposit,
                    tvConnectWalletTitle, tvConnectWalletUniteBalance, tvConnectWalletUniteBalanceValue,
                    tvConnectWalletWithdraw, tvDisconnect, tvWalletAddress);
        }
        // For example, if only btn_connect_wallet is missing, the first two lookups succeed and
        // the third breaks, so the message ends with that id's full resource name; with both
        // btn_close and tv_connect missing, only btn_close is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
