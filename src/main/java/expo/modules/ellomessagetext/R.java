package expo.modules.ellomessagetext;

public final class R {
  private R() {}
}
