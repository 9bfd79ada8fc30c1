#!/usr/bin/env bash
# Installs what the build needs when it is missing (aapt, the framework resources it links
# against, unzip), then builds and tests with Maven. Extra arguments go to Maven, e.g.
# `bash build.sh -Dtest=Start` starts the app.
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null \
        || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    sudo=""
    [ "$(id -u)" -eq 0 ] || sudo=sudo
    $sudo apt-get update -qq
    DEBIAN_FRONTEND=noninteractive $sudo apt-get install -y -qq aapt android-framework-res unzip
fi
mvn -B test "$@"
