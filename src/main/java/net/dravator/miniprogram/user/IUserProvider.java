package net.dravator.miniprogram.user;

/** The host app's signed-in user, as the mini programs see it; null when nobody is signed in. */
public interface IUserProvider {
    String getUserId();

    String getUserToken();
}
