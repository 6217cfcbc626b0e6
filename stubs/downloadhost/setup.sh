#!/usr/bin/env bash
# Setup of the download-host stand-in (DownloadHost.java), safe to run again. In stubs/downloadhost/work it makes
# a self-signed certificate for downloads.example (server.p12 for the server, trust.p12 for the programs) and a
# hosts file mapping downloads.example and localhost to 127.0.0.1; it links java.exe -> java in the bin folder
# of the JDK that runs `java`, because the starter and the launcher start <java.home>/bin/java.exe.
# Its only standard output is the JAVA_TOOL_OPTIONS line, which every JVM of the chain inherits:
#     eval "$(bash stubs/downloadhost/setup.sh)"
set -euo pipefail

here=$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)
work="$here/work"
pass=downloadhost
mkdir -p "$work"

if [ ! -f "$work/server.p12" ]; then
	keytool -genkeypair -alias downloads.example -keyalg RSA -keysize 2048 -validity 3650 \
		-dname CN=downloads.example -ext SAN=dns:downloads.example,dns:localhost,ip:127.0.0.1 \
		-storetype PKCS12 -keystore "$work/server.p12" -storepass "$pass" -keypass "$pass" >&2
	rm -f "$work/trust.p12" "$work/downloads.example.pem"
fi

if [ ! -f "$work/trust.p12" ]; then
	keytool -exportcert -rfc -alias downloads.example -keystore "$work/server.p12" -storepass "$pass" \
		-file "$work/downloads.example.pem" >&2
	keytool -importcert -noprompt -alias downloads.example -file "$work/downloads.example.pem" \
		-storetype PKCS12 -keystore "$work/trust.p12" -storepass "$pass" >&2
fi

printf '127.0.0.1 downloads.example\n127.0.0.1 localhost\n' > "$work/hosts"

# The programs start <java.home>/bin/java.exe.
javahome=$(java -XshowSettings:properties -version 2>&1 | sed -n 's/^ *java.home = //p')
if [ ! -e "$javahome/bin/java.exe" ]; then
	ln -s java "$javahome/bin/java.exe"
fi

options="-Djdk.net.hosts.file=$work/hosts -Djavax.net.ssl.trustStore=$work/trust.p12 -Djavax.net.ssl.trustStorePassword=$pass"
echo "export JAVA_TOOL_OPTIONS='$options'" > "$work/env.sh"

echo "Server: java -Djavax.net.ssl.keyStore=$work/server.p12 -Djavax.net.ssl.keyStorePassword=$pass $here/DownloadHost.java $work/site" >&2
echo "export JAVA_TOOL_OPTIONS='$options'"
