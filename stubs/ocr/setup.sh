#!/usr/bin/env bash
# The stand-ins of this folder made ready for a run of the screenshot job (run.sh, and the test ScreenshotIT):
# builds WORK/lib/libuser32.so (user32.c) and WORK/classes (the User32 stand-in of java/, compiled against JAR),
# links WORK/run/Z:/_Tesseract/tessdata (the code's Tesseract datapath, relative to the working directory WORK/run)
# to Debian's tessdata, and puts a fresh copy of the sample data (stubs/sampledata) into WORK/localappdata, the
# run's LOCALAPPDATA.
#
# Usage: setup.sh WORK JAR   (JAR: target/optimizer.jar or any jar with jna-platform)
# Needs: apt-get install -y tesseract-ocr tesseract-ocr-eng libx11-dev gcc
set -euo pipefail

here=$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)
root=$(cd "$here/../.." && pwd)
work=$1 jar=$2

mkdir -p "$work/lib" "$work/classes" "$work/run/Z:/_Tesseract"
gcc -shared -fPIC -o "$work/lib/libuser32.so" "$here/user32.c" -lX11
javac -nowarn -cp "$jar" -d "$work/classes" "$here/java/com/sun/jna/platform/win32/User32.java"

tessdata=$(dirname "$(ls /usr/share/tesseract-ocr/*/tessdata/eng.traineddata | head -n 1)")
ln -sfn "$tessdata" "$work/run/Z:/_Tesseract/tessdata"

rm -rf "$work/localappdata"
mkdir -p "$work/localappdata/wor_optimizer"
cp -r "$root/stubs/sampledata/." "$work/localappdata/wor_optimizer/"
