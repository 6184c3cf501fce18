#!/usr/bin/env bash
# Fresh machine setup for the build: Debian's aapt (1, v10.0.0) and the API 29 framework-res.apk.
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi
aapt version
