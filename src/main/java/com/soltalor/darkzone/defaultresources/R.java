package com.soltalor.darkzone.defaultresources;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int notif_icon_accent = 0x7f060088;
  }

  public static final class drawable {
    private drawable() {}

    public static final int ic_launcher_material = 0x7f0800dc;
  }

  public static final class integer {
    private integer() {}

    public static final int accent_color = 0x7f0b0002;
    public static final int google_play_services_version = 0x7f0b0008;
  }

  public static final class string {
    private string() {}

    public static final int app_id = 0x7f110024;
  }

  public static final class style {
    private style() {}

    public static final int UnityThemeSelector = 0x7f120128;
  }

  public static final class xml {
    private xml() {}

    public static final int network_security_config = 0x7f140004;
  }
}
