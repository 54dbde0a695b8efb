package com.torlerio.wireguardautotunnel;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int background = 0x7f05001d;

    public static int ic_banner_background = 0x7f050060;

    public static int ic_channel_background = 0x7f050061;

    public static int ic_launcher_background = 0x7f050062;
  }

  public static final class drawable {
    private drawable() {}

    public static int auto_pause = 0x7f07007c;

    public static int auto_play = 0x7f07007d;

    public static int avalanche = 0x7f07007e;

    public static int bitcoin_cash = 0x7f070081;

    public static int btc = 0x7f070082;

    public static int database = 0x7f07008d;

    public static int ecash = 0x7f070093;

    public static int eth = 0x7f070094;

    public static int github = 0x7f070095;

    public static int globe = 0x7f070096;

    public static int host = 0x7f070097;

    public static int ic_action_name = 0x7f070098;

    public static int ic_notification = 0x7f0700ad;

    public static int kofi = 0x7f0700b0;

    public static int liberapay = 0x7f0700c1;

    public static int ltc = 0x7f0700c2;

    public static int matrix = 0x7f0700d9;

    public static int polygon = 0x7f07010d;

    public static int proxy = 0x7f07010e;

    public static int resource_package = 0x7f070114;

    public static int sdk = 0x7f070115;

    public static int solana = 0x7f070116;

    public static int stellar = 0x7f070117;

    public static int telegram = 0x7f070118;

    public static int tron = 0x7f07011c;

    public static int vpn_off = 0x7f07011d;

    public static int vpn_on = 0x7f07011e;

    public static int xmr = 0x7f07011f;

    public static int zcash = 0x7f070120;
  }

  public static final class font {
    private font() {}

    public static int inter = 0x7f080000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_banner = 0x7f0e0000;

    public static int ic_banner_foreground = 0x7f0e0001;

    public static int ic_channel = 0x7f0e0002;

    public static int ic_channel_foreground = 0x7f0e0003;

    public static int ic_launcher = 0x7f0e0004;

    public static int ic_launcher_foreground = 0x7f0e0005;

    public static int ic_launcher_round = 0x7f0e0006;
  }

  public static final class string {
    private string() {}

    public static int _continue = 0x7f110000;

    public static int _default = 0x7f110001;

    public static int _false = 0x7f110002;

    public static int _true = 0x7f110003;

    public static int about = 0x7f11001f;

    public static int active = 0x7f110020;

    public static int active_network = 0x7f110021;

    public static int active_tunnel_update_failed = 0x7f110022;

    public static int add_from_clipboard = 0x7f110023;

    public static int add_from_qr = 0x7f110024;

    public static int add_from_url = 0x7f110025;

    public static int add_peer = 0x7f110026;

    public static int add_tunnel = 0x7f110027;

    public static int add_tunnels_text = 0x7f110028;

    public static int add_wifi_name = 0x7f110029;

    public static int addresses = 0x7f11002a;

    public static int advanced_settings = 0x7f11002b;

    public static int all = 0x7f11002c;

    public static int all_services_disabled = 0x7f11002d;

    public static int allow = 0x7f11002e;

    public static int allow_lan_traffic = 0x7f11002f;

    public static int allowed_ips = 0x7f110030;

    public static int already_donated = 0x7f110031;

    public static int already_donated_description = 0x7f110032;

    public static int always_on_message = 0x7f110033;

    public static int always_on_message2 = 0x7f110034;

    public static int always_on_vpn_support = 0x7f110035;

    public static int amnezia = 0x7f110036;

    public static int amoled = 0x7f110037;

    public static int android_integrations = 0x7f110038;

    public static int aovpn_description = 0x7f11003c;

    public static int app_name = 0x7f11003d;

    public static int app_permission_description = 0x7f11003e;

    public static int app_permission_title = 0x7f11003f;

    public static int app_selection = 0x7f110040;

    public static int appearance = 0x7f110043;

    public static int attempts_per_interval = 0x7f110044;

    public static int auth_error = 0x7f110045;

    public static int auto = 0x7f110046;

    public static int auto_tunnel = 0x7f110047;

    public static int auto_tunnel_channel_description = 0x7f110048;

    public static int auto_tunnel_channel_id = 0x7f110049;

    public static int auto_tunnel_channel_name = 0x7f11004a;

    public static int auto_tunnel_not_running = 0x7f11004b;

    public static int auto_tunnel_running = 0x7f11004c;

    public static int auto_tunnel_title = 0x7f11004d;

    public static int auto_tunneling = 0x7f11004e;

    public static int automatic = 0x7f11004f;

    public static int avalanche = 0x7f110050;

    public static int avalanche_address = 0x7f110051;

    public static int back = 0x7f110052;

    public static int backend_mode = 0x7f110053;

    public static int backup_and_restore = 0x7f110054;

    public static int backup_application = 0x7f110055;

    public static int backup_failed = 0x7f110056;

    public static int backup_success = 0x7f110057;

    public static int base64_key = 0x7f110058;

    public static int bitcoin = 0x7f110059;

    public static int bitcoin_address = 0x7f11005a;

    public static int bitcoin_cash = 0x7f11005b;

    public static int bitcoin_cash_address = 0x7f11005c;

    public static int bounce_failed_template = 0x7f110062;

    public static int bypass_lan_for_kill_switch = 0x7f110063;

    public static int camera_permission_required = 0x7f11006b;

    public static int cancel = 0x7f11006c;

    public static int check_for_update = 0x7f110071;

    public static int checking_for_update = 0x7f110072;

    public static int comma_separated = 0x7f110076;

    public static int config_changes_saved = 0x7f110077;

    public static int config_error = 0x7f110078;

    public static int config_error_template = 0x7f110079;

    public static int configuration = 0x7f11007a;

    public static int contact = 0x7f11007b;

    public static int cookie_packet_junk_size = 0x7f11007c;

    public static int copy = 0x7f11007d;

    public static int copy_from = 0x7f11007e;

    public static int copy_public_key = 0x7f11007f;

    public static int create_import = 0x7f110080;

    public static int create_pin = 0x7f110081;

    public static int crypto = 0x7f110082;

    public static int current_template = 0x7f110083;

    public static int dark = 0x7f110084;

    public static int darker = 0x7f110085;

    public static int db_name = 0x7f110086;

    public static int ddns_auto_update = 0x7f110087;

    public static int ddns_auto_update_description = 0x7f110088;

    public static int ddns_success_message = 0x7f110089;

    public static int debounce_delay = 0x7f11008a;

    public static int debounce_description = 0x7f11008b;

    public static int defaults_to_template = 0x7f11008e;

    public static int delete = 0x7f110090;

    public static int delete_active_message = 0x7f110091;

    public static int delete_logs = 0x7f110092;

    public static int delete_tunnel = 0x7f110093;

    public static int delete_tunnel_message = 0x7f110094;

    public static int dev_name = 0x7f110095;

    public static int disabled = 0x7f110096;

    public static int display_detailed_ping_stats = 0x7f110097;

    public static int display_theme = 0x7f110098;

    public static int dns_protocol = 0x7f110099;

    public static int dns_provider = 0x7f11009a;

    public static int dns_resolve_error = 0x7f11009b;

    public static int dns_servers = 0x7f11009c;

    public static int dns_settings = 0x7f11009d;

    public static int docs_description = 0x7f11009e;

    public static int docs_url = 0x7f11009f;

    public static int docs_wildcards = 0x7f1100a0;

    public static int doh = 0x7f1100a1;

    public static int donate = 0x7f1100a2;

    public static int donate_title = 0x7f1100a3;

    public static int donation_closing = 0x7f1100a4;

    public static int donation_dev_message = 0x7f1100a5;

    public static int donation_prompt_link = 0x7f1100a6;

    public static int donation_prompt_prefix = 0x7f1100a7;

    public static int donation_prompt_suffix = 0x7f1100a8;

    public static int donation_signoff = 0x7f1100a9;

    public static int donation_thanks_intro = 0x7f1100aa;

    public static int done = 0x7f1100ab;

    public static int download = 0x7f1100ac;

    public static int download_and_install = 0x7f1100ad;

    public static int drag_handle = 0x7f1100ae;

    public static int dropdown = 0x7f1100af;

    public static int dual_stack = 0x7f1100b1;

    public static int dual_stack_description = 0x7f1100b2;

    public static int dynamic = 0x7f1100b3;

    public static int ecash = 0x7f1100b4;

    public static int ecash_address = 0x7f1100b5;

    public static int edit_tunnel = 0x7f1100b6;

    public static int email_chooser = 0x7f1100b7;

    public static int email_description = 0x7f1100b8;

    public static int email_subject = 0x7f1100b9;

    public static int enable_amnezia_compatibility = 0x7f1100ba;

    public static int enable_app_lock = 0x7f1100bb;

    public static int enable_remote_app_control = 0x7f1100bc;

    public static int enabled_app_shortcuts = 0x7f1100bd;

    public static int endpoint = 0x7f1100be;

    public static int enter_config_url = 0x7f1100bf;

    public static int enter_pin = 0x7f1100c0;

    public static int error_download_failed = 0x7f1100c2;

    public static int error_file_extension = 0x7f1100c3;

    public static int error_no_file_explorer = 0x7f1100c5;

    public static int error_root_denied = 0x7f1100c6;

    public static int error_ssid_exists = 0x7f1100c7;

    public static int error_tunnel_name = 0x7f1100c8;

    public static int ethereum = 0x7f1100c9;

    public static int ethereum_address = 0x7f1100ca;

    public static int ethernet = 0x7f1100cb;

    public static int ethernet_tunnel = 0x7f1100cc;

    public static int example_import_url = 0x7f1100cd;

    public static int exclude = 0x7f1100ce;

    public static int exclude_lan = 0x7f1100cf;

    public static int expiremental_template = 0x7f1100d0;

    public static int export_failed = 0x7f1100d1;

    public static int export_logs = 0x7f1100d2;

    public static int export_success = 0x7f1100d3;

    public static int export_tunnels_amnezia = 0x7f1100d4;

    public static int export_tunnels_wireguard = 0x7f1100d5;

    public static int fdroid_url = 0x7f1100d9;

    public static int fix = 0x7f1100da;

    public static int flavor_template = 0x7f1100db;

    public static int general = 0x7f1100dc;

    public static int getting_started_guide = 0x7f1100dd;

    public static int github_sponsors = 0x7f1100de;

    public static int github_sponsors_url = 0x7f1100df;

    public static int github_url = 0x7f1100e0;

    public static int global_dns_servers = 0x7f1100e1;

    public static int global_split_tunneling = 0x7f1100e2;

    public static int google_donation_message = 0x7f1100e3;

    public static int h1 = 0x7f1100e4;

    public static int h2 = 0x7f1100e5;

    public static int h3 = 0x7f1100e6;

    public static int h4 = 0x7f1100e7;

    public static int handshake = 0x7f1100e8;

    public static int help_translate = 0x7f1100e9;

    public static int hide_amnezia_properties = 0x7f1100ea;

    public static int hide_scripts = 0x7f1100ec;

    public static int hint_template = 0x7f1100ed;

    public static int http_bind_address = 0x7f1100ee;

    public static int http_proxy = 0x7f1100ef;

    public static int i1 = 0x7f1100f0;

    public static int i2 = 0x7f1100f1;

    public static int i3 = 0x7f1100f2;

    public static int i4 = 0x7f1100f3;

    public static int i5 = 0x7f1100f4;

    public static int import_url_description = 0x7f1100f6;

    public static int inactive = 0x7f1100f8;

    public static int include = 0x7f1100f9;

    public static int include_lan = 0x7f1100fa;

    public static int incorrect_pin = 0x7f1100fb;

    public static int info = 0x7f1100fd;

    public static int init_packet_junk_size = 0x7f1100fe;

    public static int init_packet_magic_header = 0x7f1100ff;

    public static int install_updated_permission = 0x7f110100;

    public static int interface_ = 0x7f110101;

    public static int invalid_key = 0x7f110102;

    public static int invalid_number = 0x7f110103;

    public static int invalid_value = 0x7f110104;

    public static int ip_or_hostname = 0x7f110105;

    public static int jc = 0x7f110107;

    public static int jitter_template = 0x7f110108;

    public static int jmax = 0x7f110109;

    public static int jmin = 0x7f11010a;

    public static int join_matrix = 0x7f11010b;

    public static int join_telegram = 0x7f11010c;

    public static int junk_packet_count = 0x7f11010d;

    public static int junk_packet_maximum_size = 0x7f11010e;

    public static int junk_packet_minimum_size = 0x7f11010f;

    public static int kernel = 0x7f110110;

    public static int kernel_name_dots = 0x7f110111;

    public static int kernel_name_error = 0x7f110112;

    public static int kernel_name_special_characters = 0x7f110113;

    public static int kernel_wireguard_unsupported = 0x7f110114;

    public static int kill_switch = 0x7f110115;

    public static int kofi = 0x7f110116;

    public static int kofi_url = 0x7f110117;

    public static int language = 0x7f110118;

    public static int latency_template = 0x7f110119;

    public static int latest_installed = 0x7f11011a;

    public static int launch_app_settings = 0x7f11011b;

    public static int learn_more = 0x7f110160;

    public static int legacy = 0x7f110161;

    public static int legacy_api_description = 0x7f110162;

    public static int liberapay = 0x7f110163;

    public static int liberapay_url = 0x7f110164;

    public static int licenses = 0x7f11016e;

    public static int light = 0x7f11016f;

    public static int listen_port = 0x7f110170;

    public static int litecoin = 0x7f110171;

    public static int litecoin_address = 0x7f110172;

    public static int local_logging = 0x7f110173;

    public static int location_justification = 0x7f110174;

    public static int location_permissions = 0x7f110175;

    public static int location_permissions_missing = 0x7f110176;

    public static int location_services_not_detected = 0x7f110177;

    public static int lockdown = 0x7f110178;

    public static int lockdown_settings = 0x7f110179;

    public static int locked_down = 0x7f11017a;

    public static int logs = 0x7f11017b;

    public static int mapped = 0x7f1101d4;

    public static int matrix_url = 0x7f1101eb;

    public static int metered_tunnel = 0x7f1101ed;

    public static int mimic_dns = 0x7f1101ee;

    public static int mimic_quic = 0x7f1101ef;

    public static int mimic_sip = 0x7f1101f0;

    public static int missing_attribute = 0x7f1101f1;

    public static int missing_section = 0x7f1101f2;

    public static int mobile_data = 0x7f1101f3;

    public static int mobile_tunnel = 0x7f1101f4;

    public static int mode = 0x7f1101f5;

    public static int mode_disabled_template = 0x7f1101f6;

    public static int monero = 0x7f1101f7;

    public static int monero_address = 0x7f1101f8;

    public static int monitoring = 0x7f1101f9;

    public static int monitoring_state_changes = 0x7f1101fa;

    public static int move_down = 0x7f1101fb;

    public static int move_up = 0x7f1101fc;

    public static int mtu = 0x7f11023f;

    public static int multiple = 0x7f110240;

    public static int my_email = 0x7f110241;

    public static int name = 0x7f110242;

    public static int native_kill_switch = 0x7f110243;

    public static int network_name = 0x7f110247;

    public static int networks = 0x7f110248;

    public static int never = 0x7f110249;

    public static int new_tunnel = 0x7f11024a;

    public static int no_browser_detected = 0x7f11024b;

    public static int no_email_detected = 0x7f11024c;

    public static int no_network = 0x7f11024d;

    public static int no_tunnels = 0x7f11024e;

    public static int nothing_here_yet = 0x7f110250;

    public static int notifications = 0x7f110251;

    public static int okay = 0x7f110252;

    public static int only_template = 0x7f110253;

    public static int open_issue = 0x7f110254;

    public static int open_settings = 0x7f110255;

    public static int optional = 0x7f110256;

    public static int options = 0x7f110257;

    public static int other = 0x7f110258;

    public static int packet_loss_template = 0x7f110259;

    public static int packets_sent_template = 0x7f11025a;

    public static int password = 0x7f11025b;

    public static int password_no_spaces = 0x7f11025c;

    public static int peer = 0x7f110262;

    public static int permission_required = 0x7f110263;

    public static int persistent_keepalive = 0x7f110264;

    public static int pin_created = 0x7f110265;

    public static int ping = 0x7f110266;

    public static int ping_monitor = 0x7f110267;

    public static int ping_success_template = 0x7f110268;

    public static int ping_target = 0x7f110269;

    public static int ping_target_description = 0x7f11026a;

    public static int ping_target_template = 0x7f11026b;

    public static int ping_timeout = 0x7f11026c;

    public static int pinger_bounce_recovery = 0x7f11026d;

    public static int pinger_bounce_successful = 0x7f11026e;

    public static int pinging_servers = 0x7f11026f;

    public static int polygon = 0x7f110270;

    public static int polygon_address = 0x7f110271;

    public static int ports_must_differ = 0x7f110272;

    public static int post_down = 0x7f110273;

    public static int post_up = 0x7f110274;

    public static int pre_down = 0x7f110275;

    public static int pre_up = 0x7f110276;

    public static int prefer_ipv6_resolution = 0x7f110277;

    public static int preferred_tunnel = 0x7f110278;

    public static int preferred_tunnel_label = 0x7f110279;

    public static int preshared_key = 0x7f11027a;

    public static int primary_tunnel = 0x7f11027b;

    public static int privacy_policy = 0x7f11027c;

    public static int privacy_policy_url = 0x7f11027d;

    public static int private_key = 0x7f11027e;

    public static int prominent_background_location_message = 0x7f11027f;

    public static int prominent_background_location_title = 0x7f110280;

    public static int provider = 0x7f110281;

    public static int proxy = 0x7f110282;

    public static int proxy_credentials = 0x7f110283;

    public static int proxy_settings = 0x7f110284;

    public static int public_key = 0x7f110285;

    public static int quick_actions = 0x7f110286;

    public static int random = 0x7f110289;

    public static int range_hint = 0x7f11028b;

    public static int reachable_template = 0x7f11028d;

    public static int read_failed = 0x7f11028e;

    public static int recommended_template = 0x7f11028f;

    public static int release_notes = 0x7f110290;

    public static int reliability = 0x7f110291;

    public static int remote_key = 0x7f110292;

    public static int remote_key_template = 0x7f110293;

    public static int remove_amnezia_compatibility = 0x7f110294;

    public static int resources = 0x7f110295;

    public static int response_packet_junk_size = 0x7f110296;

    public static int response_packet_magic_header = 0x7f110297;

    public static int restart_at_boot = 0x7f110298;

    public static int restart_message_template = 0x7f110299;

    public static int restarting_app = 0x7f11029a;

    public static int restore_application = 0x7f11029b;

    public static int restore_failed = 0x7f11029c;

    public static int restore_success = 0x7f11029d;

    public static int review = 0x7f11029e;

    public static int root = 0x7f11029f;

    public static int root_accepted = 0x7f1102a0;

    public static int root_required_template = 0x7f1102a1;

    public static int rotate_keys = 0x7f1102a2;

    public static int s1 = 0x7f1102a3;

    public static int s2 = 0x7f1102a4;

    public static int s3 = 0x7f1102a5;

    public static int s4 = 0x7f1102a6;

    public static int save = 0x7f1102a7;

    public static int save_changes = 0x7f1102a8;

    public static int search = 0x7f1102a9;

    public static int seconds = 0x7f1102ae;

    public static int security_type = 0x7f1102af;

    public static int see_the = 0x7f1102b0;

    public static int select = 0x7f1102b1;

    public static int select_all = 0x7f1102b2;

    public static int selected = 0x7f1102b3;

    public static int server_port = 0x7f1102b4;

    public static int service_running_error = 0x7f1102b5;

    public static int set_custom_ping_target = 0x7f1102b6;

    public static int set_ping_target = 0x7f1102b7;

    public static int set_primary_tunnel = 0x7f1102b8;

    public static int settings = 0x7f1102b9;

    public static int shizuku = 0x7f1102ba;

    public static int shizuku_not_detected = 0x7f1102bb;

    public static int show_amnezia_properties = 0x7f1102bc;

    public static int show_password = 0x7f1102bd;

    public static int show_qr = 0x7f1102be;

    public static int show_scripts = 0x7f1102bf;

    public static int skip = 0x7f1102c2;

    public static int socks_5_bind_address = 0x7f1102c4;

    public static int socks_5_proxy = 0x7f1102c5;

    public static int solana = 0x7f1102c6;

    public static int solana_address = 0x7f1102c7;

    public static int sort = 0x7f1102c8;

    public static int sort_by_latency = 0x7f1102c9;

    public static int special_junk_packet = 0x7f1102ca;

    public static int splt_tunneling = 0x7f1102cb;

    public static int start = 0x7f1102cc;

    public static int start_auto = 0x7f1102cd;

    public static int stellar = 0x7f1102d2;

    public static int stellar_address = 0x7f1102d3;

    public static int stop = 0x7f1102d4;

    public static int stop_auto = 0x7f1102d5;

    public static int stop_on_internet_loss = 0x7f1102d6;

    public static int stop_on_no_internet = 0x7f1102d7;

    public static int support = 0x7f1102d8;

    public static int syntax_error = 0x7f1102da;

    public static int system = 0x7f1102db;

    public static int telegram_url = 0x7f1102dd;

    public static int text_too_large_for_qr = 0x7f1102df;

    public static int thank_you = 0x7f1102e0;

    public static int timeout_all_attempts = 0x7f1102e1;

    public static int translation = 0x7f1102e4;

    public static int translation_url = 0x7f1102e5;

    public static int transport_packet_junk_size = 0x7f1102e6;

    public static int transport_packet_magic_header = 0x7f1102e7;

    public static int tron = 0x7f1102e8;

    public static int tron_address = 0x7f1102e9;

    public static int trusted_ssid_value_description = 0x7f1102ea;

    public static int trusted_wifi_names = 0x7f1102eb;

    public static int tunnel = 0x7f1102ec;

    public static int tunnel_boot_description = 0x7f1102ed;

    public static int tunnel_control = 0x7f1102ee;

    public static int tunnel_error_template = 0x7f1102ef;

    public static int tunnel_item_description = 0x7f1102f0;

    public static int tunnel_mapping = 0x7f1102f1;

    public static int tunnel_mapping_description = 0x7f1102f2;

    public static int tunnel_mobile_data = 0x7f1102f3;

    public static int tunnel_monitoring = 0x7f1102f4;

    public static int tunnel_name = 0x7f1102f5;

    public static int tunnel_name_taken = 0x7f1102f6;

    public static int tunnel_on_ethernet = 0x7f1102f7;

    public static int tunnel_on_wifi = 0x7f1102f8;

    public static int tunnel_ping_interval = 0x7f1102f9;

    public static int tunnel_running = 0x7f1102fa;

    public static int tunnel_running_name_message = 0x7f1102fb;

    public static int tunnel_starting = 0x7f1102fc;

    public static int tunnels = 0x7f1102fd;

    public static int unavailable_in_mode = 0x7f1102fe;

    public static int underload_packet_magic_header = 0x7f1102ff;

    public static int unknown = 0x7f110300;

    public static int unknown_attribute = 0x7f110301;

    public static int unknown_error = 0x7f110302;

    public static int unknown_section = 0x7f110303;

    public static int unsure_how = 0x7f110304;

    public static int update_available = 0x7f110305;

    public static int update_check_failed = 0x7f110306;

    public static int update_check_unsupported = 0x7f110307;

    public static int update_download_failed = 0x7f110308;

    public static int use_android_recommended = 0x7f110309;

    public static int use_root_shell_for_wifi = 0x7f11030a;

    public static int use_shell_via_shizuku = 0x7f11030b;

    public static int use_wildcards = 0x7f11030c;

    public static int username = 0x7f11030d;

    public static int version_template = 0x7f11030e;

    public static int vpn = 0x7f11030f;

    public static int vpn_channel_description = 0x7f110310;

    public static int vpn_channel_id = 0x7f110311;

    public static int vpn_channel_name = 0x7f110312;

    public static int vpn_denied_dialog_title = 0x7f110313;

    public static int vpn_off = 0x7f110314;

    public static int vpn_on = 0x7f110315;

    public static int vpn_settings = 0x7f110316;

    public static int warning = 0x7f110317;

    public static int website = 0x7f110318;

    public static int website_url = 0x7f110319;

    public static int wifi = 0x7f11031a;

    public static int wifi_detection_method = 0x7f11031b;

    public static int wifi_settings = 0x7f11031c;

    public static int wildcards_active = 0x7f11031d;

    public static int wireguard = 0x7f11031e;

    public static int yes = 0x7f11031f;

    public static int zcash = 0x7f110320;

    public static int zcash_address = 0x7f110321;
  }

  public static final class style {
    private style() {}

    public static int Theme_App_Start = 0x7f12025b;

    public static int Theme_WireguardAutoTunnel = 0x7f1202c8;
  }

  public static final class xml {
    private xml() {}

    public static int _generated_res_locale_config = 0x7f140000;

    public static int backup_rules = 0x7f140001;

    public static int data_extraction_rules = 0x7f140002;

    public static int file_paths = 0x7f140003;
  }
}
