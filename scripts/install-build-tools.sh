#!/usr/bin/env bash
# Debian's aapt and framework-res.apk compile the resources; unzip unpacks the AARs.
set -euo pipefail
if command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] && command -v unzip >/dev/null; then
  exit 0
fi
sudo=""
if [ "$(id -u)" != 0 ]; then sudo=sudo; fi
$sudo apt-get update -qq
$sudo apt-get install -y -qq aapt android-framework-res unzip
