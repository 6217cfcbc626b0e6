#!/usr/bin/env bash
# Start of the optimizer for the screenshot job of the gear input (Gear > Add, "Identify") on Linux with the
# stand-ins of this folder: builds libuser32.so (user32.c) and the User32 stand-in (java/) with setup.sh, shows a
# game window stand-in (card.sh, ImageMagick `display`) and starts target/optimizer.jar with the stand-in ahead of
# jna-platform, -Djna.library.path, the sample data (stubs/sampledata) copied into a fresh LOCALAPPDATA, and a
# working directory in which the code's Tesseract datapath "Z:/_Tesseract/tessdata" links to Debian's tessdata.
#
# Usage: DISPLAY=:99 stubs/ocr/run.sh [--title TITLE] [card.sh arguments after OUT.png]
#   e.g. stubs/ocr/run.sh --title "Game Window" Mythic Ring "The Tempest" "ATK Buff=12.5" "Crit. Rate=8.4" \
#            HP=250 DEF=31 "ATK Speed=9" --ancient --variant Bulwark --screen 0
#   Without card arguments no game window is shown. Type TITLE into the panel's window field and choose the
#   same screen type there. The game window shows at the top left and the optimizer's window centres itself:
#   the screen must be wide enough that it does not cover the card (Xvfb :99 -screen 0 3000x1000x24 for the
#   default 1280x720). Work files go to $OCR_WORK (default /tmp/optimizer-ocr).
# Needs: mvn -B package (target/optimizer.jar); apt-get install -y xvfb imagemagick fonts-dejavu-core tesseract-ocr
#   tesseract-ocr-eng libx11-dev gcc
set -euo pipefail

here=$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)
root=$(cd "$here/../.." && pwd)
jar="$root/target/optimizer.jar"
work=${OCR_WORK:-/tmp/optimizer-ocr}
title="Game Window"
if [ "${1:-}" = --title ]; then
	title=$2
	shift 2
fi
[ -n "${DISPLAY:-}" ] || { echo "DISPLAY is not set (e.g. Xvfb :99 & export DISPLAY=:99)" >&2; exit 1; }
[ -f "$jar" ] || { echo "$jar is missing: run mvn -B package" >&2; exit 1; }

# A copy of the jar, which a new build may not change under the running program, and the stand-ins.
mkdir -p "$work"
cp "$jar" "$work/optimizer.jar"
jar="$work/optimizer.jar"
bash "$here/setup.sh" "$work" "$jar"
export LOCALAPPDATA="$work/localappdata"

# The game window, closed when the optimizer ends.
if [ $# -gt 0 ]; then
	bash "$here/card.sh" "$work/window.png" "$@"
	display -title "$title" -geometry +0+0 "$work/window.png" &
	window=$!
	trap 'kill $window 2>/dev/null' EXIT
fi

cd "$work/run"
java -Djna.library.path="$work/lib" -cp "$work/classes:$jar" optimizer.support.Optimizer_Main
